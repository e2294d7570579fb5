/*
 * Field-less singleton ride action printed as "MelnoTix". Every instance is equal to INSTANCE.
 */
package app.rental;

public final class MelnoTixAction implements RideAction {

    public static final MelnoTixAction INSTANCE = new MelnoTixAction();

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        // The instanceof test is false for null and for other action types alike.
        if (!(other instanceof MelnoTixAction)) return false;

        MelnoTixAction self = (MelnoTixAction) other;
        return true;
    }

    @Override
    public final int hashCode() {
        return -174185172;
    }

    @Override
    public final String toString() {
        return "MelnoTix";
    }
}
