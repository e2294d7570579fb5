/*
 * Wraps one SwipeState in a final field so it can be passed around as a unit.
 */
package app.compose;

public final class StateHolder {
    public final SwipeState state;

    public StateHolder(SwipeState state) {
        this.state = state;
    }
}
