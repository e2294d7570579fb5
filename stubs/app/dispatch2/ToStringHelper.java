// Stand-in for a shrinker-outlined toString tail under the name the rental's actions call: appends the last value and the closing text.
package app.dispatch2;

public final class ToStringHelper {
    private ToStringHelper() {
    }

    public static String finish(StringBuilder sb, int value, String suffix) {
        sb.append(value);
        sb.append(suffix);
        return sb.toString();
    }
}
