// Stand-in for Kotlin's minified string-building helper: q appends a value and a suffix and returns the text.
package app.units;

public final class u_2 {
    private u_2() {
    }

    public static String q(StringBuilder sb, boolean value, String suffix) {
        sb.append(value);
        sb.append(suffix);
        return sb.toString();
    }
}
