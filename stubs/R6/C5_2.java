// Stand-in for the generated DI precondition helper: k fails fast on a null dependency.
package R6;

public final class C5_2 {
    private C5_2() {}

    public static void k(Object value) {
        if (value == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
    }
}
