/*
 * Singleton RideAction: equals is true for any StartRentalAction, the hash is a fixed constant,
 * and toString returns "StartRental".
 */
package app.rental;

public final class StartRentalAction implements RideAction {
    public static final StartRentalAction INSTANCE = new StartRentalAction();

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof StartRentalAction)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        return -811025507;
    }

    public String toString() {
        return "StartRental";
    }
}
