/*
 * Singleton ride action printed as "Navigate". It is compared by type only because it has no
 * state.
 */
package app.rental;

public final class NavigateAction implements RideAction {

    public static final NavigateAction INSTANCE = new NavigateAction();

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof NavigateAction)) return false;

        NavigateAction self = (NavigateAction) other;
        return true;
    }

    @Override
    public final int hashCode() {
        // The fixed hash keeps the equals and hashCode contract for these interchangeable
        // instances.
        return 47821146;
    }

    @Override
    public final String toString() {
        return "Navigate";
    }
}
