// Stand-in for Kotlin's array helpers under a minified name (collections.ArrayUtils): asList is Arrays.asList.
package collections;

import java.util.Arrays;
import java.util.List;

public final class ArrayUtils {
    private ArrayUtils() {
    }

    public static List asList(Object[] array) {
        return Arrays.asList(array);
    }
}
