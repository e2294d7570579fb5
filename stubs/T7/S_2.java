// Stand-in for helpers the minifier merged into one class: Guava's CollectPreconditions.checkNonnegative (rejects a negative size) and Compose's invalidApplier.
package T7;

public final class S_2 {
    private S_2() {
    }

    /** Compose's invalidApplier: content was composed with an applier it can't emit nodes to. */
    public static void L() {
        throw new IllegalStateException("Invalid applier");
    }

    public static int p(int value, String name) {
        if (value < 0) {
            throw new IllegalArgumentException(name + " cannot be negative but was: " + value);
        }
        return value;
    }
}
