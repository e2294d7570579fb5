// Stand-in for a shrinker-outlined toString tail under the name the taxi ride state calls (the same helper as Ud.p_2).
package app.dispatch2;

public final class TextFormatter {
    private TextFormatter() {
    }

    public static String appendField(StringBuilder sb, int value, String suffix) {
        return Ud.p_2.u(sb, value, suffix);
    }
}
