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
}
