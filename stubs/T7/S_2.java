// Stand-in for Guava's CollectPreconditions.checkNonnegative: rejects a negative size.
package T7;

public final class S_2 {
    private S_2() {
    }

    public static int p(int value, String name) {
        if (value < 0) {
            throw new IllegalArgumentException(name + " cannot be negative but was: " + value);
        }
        return value;
    }
}
