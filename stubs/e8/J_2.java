// Stand-in for Guava's ImmutableList.Builder under the minifier's name e8.J_2: add takes an entry, m builds the list.
package e8;

import java.util.ArrayList;
import java.util.Collections;

public final class J_2 {
    private final ArrayList items = new ArrayList();

    public J_2 add(Object item) {
        // Accepts null here, unlike Guava's builder, which throws NullPointerException.
        items.add(item);
        return this;
    }

    public K_2 m() {
        return new K_2(Collections.unmodifiableList(new ArrayList(items)));
    }
}
