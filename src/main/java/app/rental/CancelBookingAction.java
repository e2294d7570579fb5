/*
 * Singleton ride action with no fields, printed as "CancelBooking". Equality depends only on the
 * runtime type.
 */
package app.rental;

public final class CancelBookingAction implements RideAction {

    public static final CancelBookingAction INSTANCE = new CancelBookingAction();

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        // Any other CancelBookingAction counts as equal, not only INSTANCE, because there is no
        // state to compare.
        if (!(other instanceof CancelBookingAction)) return false;

        CancelBookingAction self = (CancelBookingAction) other;
        return true;
    }

    @Override
    public final int hashCode() {
        return -265489866;
    }

    @Override
    public final String toString() {
        return "CancelBooking";
    }
}
