/*
 * A static bounds-checked array lookup; the class has no instances.
 */
package app.collections;

/** Array helpers that EnumValuesList uses. */
public final class ArrayUtils {
    private ArrayUtils() {
    }

    /** The element at the index, or null when the index is outside the array. */
    public static Object getOrNull(int index, Object[] array) {
        // For example, index 3 of a 3-element array, or -1, gives null.
        return index >= 0 && index < array.length ? array[index] : null;
    }
}
