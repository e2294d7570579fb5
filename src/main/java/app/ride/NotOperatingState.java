/*
 * A ride state with no data, kept as one shared constant. Every NotOperatingState instance is
 * equal, and its hash and text are fixed.
 */
package app.ride;

public final class NotOperatingState extends RideState {
    public static final NotOperatingState INSTANCE = new NotOperatingState();

    @Override
    public final boolean equals(Object other) {
        return this == other || ((other instanceof NotOperatingState) && true);
    }

    @Override
    public final int hashCode() {
        return 1720484678;
    }

    @Override
    public final String toString() {
        return "NotOperating";
    }
}
