// Stand-in for kotlin.collections.CollectionsKt under its obfuscated name: first.
package collections;

import java.util.List;

public final class CollectionUtils {
    private CollectionUtils() {
    }

    /** The list's first element; throws NoSuchElementException when it is empty, as first() does. */
    public static <T> T first(List<? extends T> list) {
        return kotlin.collections.CollectionsKt.first(list);
    }
}
