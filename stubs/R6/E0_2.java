// Stand-in for Kotlin's Intrinsics and the shrinker's outlined helpers merged under the minifier's name R6.E0_2:
// s is areEqual, v compares two ints, J joins a string to a prefix.
package R6;

public final class E0_2 {
    private E0_2() {}

    /** Intrinsics.areEqual. */
    public static boolean s(Object first, Object second) {
        return kotlin.jvm.internal.Intrinsics.areEqual(first, second);
    }

    /** Intrinsics.compare. */
    public static int v(int first, int second) {
        return kotlin.jvm.internal.Intrinsics.compare(first, second);
    }

    /** The prefix, then the suffix (an outlined string concatenation). */
    public static String J(String suffix, String prefix) {
        return prefix + suffix;
    }
}
