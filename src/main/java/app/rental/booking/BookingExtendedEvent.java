/*
 * Stateless singleton event that ExtendBookingSuccessHandler posts as a navigation result. Every
 * instance of this type equals every other and all share one fixed hash code, so readers can
 * compare against instance or simply test the type.
 */
package app.rental.booking;

import java.io.Serializable;

public final class BookingExtendedEvent implements Serializable {
    public static final BookingExtendedEvent instance;

    static {
        instance = new BookingExtendedEvent();
    }

    @Override
    public final boolean equals(Object other) {
        if(this == other) {
            return true;
        }
        if(!(other instanceof BookingExtendedEvent)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return -451321227;
    }

    @Override
    public final String toString() {
        return "BookingExtended";
    }
}
