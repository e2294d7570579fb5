package camera.tasks;

import android.util.LongSparseArray;

/**
 * Utility for {@link LongSparseArray} operations.
 */
public abstract class SparseArrayUtils {

    /**
     * Clears a {@link LongSparseArray}.
     */
    public static void clearArray(LongSparseArray<?> array) {
        // A null array throws NullPointerException.
        array.clear();
    }
}
