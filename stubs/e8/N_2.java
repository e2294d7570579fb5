// Stand-in for Guava's ImmutableList under the minifier's name e8.N_2: b is the empty list.
package e8;

public final class N_2 {
    public static final K_2 b = new K_2(java.util.Collections.emptyList());
}
