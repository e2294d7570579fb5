package app.support2;

import com.squareup.moshi.JsonAdapter;
import java.io.IOException;

/**
 * Shared helpers the screens and data classes call statically. Only the members that code in the
 * build calls are here.
 */
public final class RideScreenUtils {
    private RideScreenUtils() {
    }

    /**
     * Equality that accepts nulls on either side: two nulls are equal, a null and a non-null are
     * not, otherwise the first value's equals decides.
     */
    public static boolean equalsNullSafe(Object first, Object second) {
        return first == null ? second == null : first.equals(second);
    }

    public static boolean areEqual(Object first, Object second) {
        return equalsNullSafe(first, second);
    }

    /**
     * Reads a response body with the given adapter: the value the JSON holds, or null for a JSON
     * null. A body the adapter can't read throws.
     */
    public static Object parseResponse(JsonAdapter<?> adapter, String body) throws IOException {
        return adapter.fromJson(body);
    }

    /**
     * The loading placeholder box (compiled-form composable: modifier, composer, changed bits,
     * defaults). Compose is a renderer here, so it draws nothing.
     */
    public static void placeholder(Object modifier, androidx.compose.runtime.Composer composer, int changed, int defaults) {
    }
}
