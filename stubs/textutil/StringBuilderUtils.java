// Stand-in for a shrinker-outlined string concatenation (new StringBuilder().append(a).append(b).toString()) under the name textutil.StringBuilderUtils.
package textutil;

public final class StringBuilderUtils {
    private StringBuilderUtils() {}

    /** [text] followed by [value]. */
    public static String combine(String text, Object value) {
        return new StringBuilder().append(text).append(value).toString();
    }
}
