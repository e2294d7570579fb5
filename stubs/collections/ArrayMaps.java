// Stand-in for kotlin.collections.MapsKt.mapOf(vararg pairs) over the CachedPair stand-in.
package collections;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

import tuples.CachedPair;

public final class ArrayMaps {
    private ArrayMaps() {
    }

    /**
     * A read-only map of the pairs in order; a later pair with the same key wins, as in mapOf.
     * The pairs are taken as CachedPair<?, ?> so that javac infers each pair on its own (a generic
     * vararg over hundreds of diamond pairs makes its inference blow up).
     */
    @SuppressWarnings("unchecked")
    public static <K, V> Map<K, V> mapOf(CachedPair<?, ?>... pairs) {
        Map<K, V> map = new LinkedHashMap<>();
        for (CachedPair<?, ?> pair : pairs) {
            map.put((K) pair.first, (V) pair.second);
        }
        // Unlike mapOf's LinkedHashMap, writes through this map throw.
        return Collections.unmodifiableMap(map);
    }
}
