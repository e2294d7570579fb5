// Stand-in for an image decoder's result under the minifier's name D3.b_2: the entries (a) it decoded.
package D3;

public final class b_2 {
    public final Object a;

    public b_2(Object entries) {
        this.a = entries;
    }
}
