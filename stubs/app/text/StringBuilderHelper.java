// Stand-in for a shrinker-outlined toString tail (app.text.StringBuilderHelper): appends the last value and the closing text.
package app.text;

public final class StringBuilderHelper {
    private StringBuilderHelper() {
    }

    public static String appendWithSuffix(StringBuilder builder, Object value, String suffix) {
        return builder.append(value).append(suffix).toString();
    }
}
