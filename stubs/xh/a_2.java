// Stand-in for Timber's Forest under its obfuscated name: b is a debug log call whose message the shrinker removed; it logs nothing.
package xh;

public final class a_2 {
    public static void b(Object... args) {
    }

    /** A log call (Timber's) whose message the shrinker removed; it logs nothing. */
    public static void c(Object... args) {
    }
}
