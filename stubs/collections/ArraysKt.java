// Stand-in for Kotlin's joinToString under a minified name (collections.ArraysKt), with the defaults' mask that compiled code passes.
package collections;

import java.util.ArrayList;
import java.util.List;

public final class ArraysKt {
    private ArraysKt() {
    }

    /** Joins the items with the separator (Kotlin's joinToString: a null item prints as "null"). */
    public static String joinToString$default(Iterable items, CharSequence separator, CharSequence prefix, CharSequence postfix, Object transform, int mask) {
        List<String> parts = new ArrayList<>();
        for (Object item : items) {
            // Unlike joinToString, a given transform is ignored, and each item prints by
            // String.valueOf.
            parts.add(String.valueOf(item));
        }
        String sep = (mask & 1) != 0 || separator == null ? ", " : separator.toString();
        String pre = (mask & 2) != 0 || prefix == null ? "" : prefix.toString();
        String post = (mask & 4) != 0 || postfix == null ? "" : postfix.toString();
        return pre + String.join(sep, parts) + post;
    }
}
