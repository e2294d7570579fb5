// Stand-in for a shrinker-outlined hashCode step under its obfuscated name: folds one more value into a 31-multiplier chain.
package app.payment.ui2;

public final class u0_2 {
    private u0_2() {
    }

    /** (seed + value's hash) * multiplier; value is never null where the code calls it. */
    public static int h(Object value, int seed, int multiplier) {
        return (seed + value.hashCode()) * multiplier;
    }

    /** Appends the last value and the closing text, and builds the string. */
    public static String o(StringBuilder sb, String value, String suffix) {
        sb.append(value);
        sb.append(suffix);
        return sb.toString();
    }
}
