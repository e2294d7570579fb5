// Stand-in for the obfuscated string helper class (kotlin.text.StringsKt-like) that Java files import as matcher.StringUtils.
package matcher;

public final class StringUtils {
    private StringUtils() {
    }

    /**
     * Returns the text as a String. The only caller builds a copy of the default strings through
     * it and keeps none of it, so the mode it passes changes nothing here.
     */
    public static String transform(int mode, CharSequence text) {
        return text.toString();
    }

    /**
     * kotlin.text.StringsKt.split with its defaults: splits the text at each of the delimiters,
     * case-sensitively, into at most limit parts (0: no limit). The last argument is the mask of
     * defaulted parameters that the compiled call passes.
     */
    public static java.util.List<String> split(CharSequence text, String[] delimiters, int limit, int defaults) {
        return kotlin.text.StringsKt.split(text, delimiters, false, limit);
    }

    /** Whether the text holds anything besides white space (kotlin.text.StringsKt.isNotBlank). */
    public static boolean isValid(CharSequence text) {
        return !kotlin.text.StringsKt.isBlank(text);
    }

    /** kotlin.text.StringsKt.replace: each occurrence of oldValue in the text replaced by newValue, case-sensitively. */
    public static String replace(String text, String oldValue, String newValue) {
        return kotlin.text.StringsKt.replace(text, oldValue, newValue, false);
    }
}
