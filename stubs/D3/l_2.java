// Stand-in for an image decoder's options under the minifier's name D3.l_2: c is the default set.
package D3;

public final class l_2 {
    public static final l_2 c = new l_2();
}
