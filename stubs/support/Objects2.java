// Stand-in for Play services' Objects helper (support.Objects2): null-safe equality.
package support;

public final class Objects2 {
    private Objects2() {
    }

    public static boolean equal(Object a, Object b) {
        return java.util.Objects.equals(a, b);
    }
}
