// Stand-in for a shrinker-outlined toString tail under its obfuscated name: appends the last value and the closing text.
package Ud;

public final class p_2 {
    private p_2() {
    }

    public static String u(StringBuilder sb, long value, String suffix) {
        sb.append(value);
        sb.append(suffix);
        return sb.toString();
    }

    public static String u(StringBuilder sb, Object value, String suffix) {
        return sb.append(value).append(suffix).toString();
    }

    /** Builds a string of the given capacity from the text. */
    public static String o(int capacity, String text) {
        return new StringBuilder(capacity).append(text).toString();
    }

    /** Joins two texts (an address and the language it is asked in). */
    public static String s(String first, String second) {
        return first + second;
    }
}
