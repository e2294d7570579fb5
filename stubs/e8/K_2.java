// Stand-in for Guava's ImmutableList under the minifier's name e8.K_2: the list (a) it holds.
package e8;

import java.util.List;

public class K_2 {
    public final List a;

    public K_2(List items) {
        this.a = items;
    }
}
