/*
 * Singleton ride action for "EndRental" with no state. All instances are interchangeable.
 */
package app.rental;

public final class EndRentalAction implements RideAction {

    public static final EndRentalAction INSTANCE = new EndRentalAction();

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        // The instanceof check also rejects null, since instanceof is false for null.
        if (!(other instanceof EndRentalAction)) return false;

        EndRentalAction self = (EndRentalAction) other;
        return true;
    }

    @Override
    public final int hashCode() {
        return -1998720234;
    }

    @Override
    public final String toString() {
        return "EndRental";
    }
}
