// Stand-in for Play services' Preconditions.checkArgument under the name checks.Check.
package checks;

public final class Check {
    private Check() {
    }

    public static void isTrue(String message, boolean condition) {
        if (!condition) {
            throw new IllegalArgumentException(message);
        }
    }
}
