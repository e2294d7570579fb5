// Stand-in for Kotlin's EmptyMap under the name Java code imports: the empty map.
package app.util.collections;

import java.util.Collections;
import java.util.Map;

public final class EmptyMaps {
    public static final Map EMPTY = Collections.emptyMap();

    private EmptyMaps() {
    }
}
