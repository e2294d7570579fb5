// Stand-in for a shrinker-outlined toString tail under the name the rental's actions call (the same helper as Ud.p_2).
package app.dispatch2;

public final class ToStringHelper {
    private ToStringHelper() {
    }

    public static String finish(StringBuilder sb, int value, String suffix) {
        return Ud.p_2.u(sb, value, suffix);
    }
}
