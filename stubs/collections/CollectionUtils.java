// Stand-in for kotlin.collections.CollectionsKt under its obfuscated name: first, plus, plusAll and collectionSizeOrDefault.
package collections;

import java.util.List;

public final class CollectionUtils {
    private CollectionUtils() {
    }

    /** The list's first element; throws NoSuchElementException when it is empty, as first() does. */
    public static <T> T first(List<? extends T> list) {
        return kotlin.collections.CollectionsKt.first(list);
    }

    /** [element] followed by the elements of [collection], in a new list. */
    public static <T> java.util.ArrayList<T> plus(T element, java.util.Collection<? extends T> collection) {
        java.util.ArrayList<T> result = new java.util.ArrayList<>(collection.size() + 1);
        result.add(element);
        result.addAll(collection);
        return result;
    }

    /** The elements of [elements] followed by those of [collection], in a new list. */
    public static <T> java.util.ArrayList<T> plusAll(Iterable<? extends T> elements, java.util.Collection<? extends T> collection) {
        java.util.ArrayList<T> result = new java.util.ArrayList<>();
        for (T element : elements) {
            result.add(element);
        }
        result.addAll(collection);
        return result;
    }

    /** The collection's size, or [defaultSize] when [iterable] is not a collection (Kotlin's collectionSizeOrDefault). */
    public static int collectionSizeOrDefault(Iterable<?> iterable, int defaultSize) {
        return kotlin.collections.CollectionsKt.collectionSizeOrDefault(iterable, defaultSize);
    }
}
