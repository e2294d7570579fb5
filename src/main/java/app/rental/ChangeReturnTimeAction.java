/*
 * Field-less singleton ride action printed as "ChangeReturnTime" and compared by type alone.
 */
package app.rental;

public final class ChangeReturnTimeAction implements RideAction {

    public static final ChangeReturnTimeAction INSTANCE = new ChangeReturnTimeAction();

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof ChangeReturnTimeAction)) return false;

        ChangeReturnTimeAction self = (ChangeReturnTimeAction) other;
        return true;
    }

    @Override
    public final int hashCode() {
        // The hash is constant because every instance is equal, so every instance must share one
        // hash code.
        return 1502753494;
    }

    @Override
    public final String toString() {
        return "ChangeReturnTime";
    }
}
