/*
 * Singleton ride action printed as "LockVehicle". It has no fields, so equality is by type only.
 */
package app.rental;

public final class LockVehicleAction implements RideAction {

    public static final LockVehicleAction INSTANCE = new LockVehicleAction();

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof LockVehicleAction)) return false;

        LockVehicleAction self = (LockVehicleAction) other;
        return true;
    }

    @Override
    public final int hashCode() {
        // A constant hash matches equals, since every instance is equal to every other.
        return 921840376;
    }

    @Override
    public final String toString() {
        return "LockVehicle";
    }
}
