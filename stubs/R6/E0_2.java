// Stand-in for Kotlin's minified Intrinsics: s is areEqual (null-safe equals).
package R6;

public final class E0_2 {
    private E0_2() {
    }

    public static boolean s(Object first, Object second) {
        return first == null ? second == null : first.equals(second);
    }
}
