/*
 * Stateless RequestMode singleton for a cancelled request: any CancelledState equals any other,
 * the hash is a fixed constant, and toString gives Cancelled.
 */
package app.payment.ui2;

public final class CancelledState extends RequestMode {
    public static final CancelledState Instance = new CancelledState();

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof CancelledState)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return -1384461919;
    }

    @Override
    public final String toString() {
        return "Cancelled";
    }
}
