/*
 * Wraps one s0.I_2 value in a final field so it can be passed around as a unit.
 */
package app.compose;

public final class DismissStateHolder {
    public final s0.I_2 dismissDelegate;

    public DismissStateHolder(s0.I_2 dismissDelegate) {
        this.dismissDelegate = dismissDelegate;
    }
}
