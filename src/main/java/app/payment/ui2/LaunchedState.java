/*
 * Stateless RequestMode singleton for the launched state: all instances are equal, the hash is a
 * fixed constant, and toString gives Launched.
 */
package app.payment.ui2;

public final class LaunchedState extends RequestMode {
    public static final LaunchedState Instance = new LaunchedState();

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof LaunchedState)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return -1190189758;
    }

    @Override
    public final String toString() {
        return "Launched";
    }
}
