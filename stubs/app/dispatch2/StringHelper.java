// Stand-in for a shrinker-outlined toString tail under its obfuscated name: appends the last value and the closing text.
package app.dispatch2;

public final class StringHelper {
    private StringHelper() {
    }

    public static String appendAndBuild(StringBuilder sb, int value, String suffix) {
        return Ud.p_2.u(sb, value, suffix);
    }
}
