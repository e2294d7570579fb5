/*
 * Pairs a J0_2 dismiss state with a background value and gives value equality over both. toString
 * labels the pair as SwipeToDismiss.
 */
package app.compose;

public final class SwipeToDismissState {
    public final app.flow7.J0_2 dismissState;
    public final Nd.f_2 background;

    public SwipeToDismissState(app.flow7.J0_2 dismissState, P0.b_2 background) {
        this.dismissState = dismissState;
        this.background = background;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SwipeToDismissState)) {
            return false;
        }
        SwipeToDismissState swipeToDismissState = (SwipeToDismissState) obj;
        return R6.E0_2.s(this.dismissState, swipeToDismissState.dismissState) && R6.E0_2.s(this.background, swipeToDismissState.background);
    }

    @Override
    public final int hashCode() {
        // Uses dismissState's hash times 31 plus background's hash, matching the two fields equals
        // compares. A null field throws NullPointerException here.
        return this.background.hashCode() + (this.dismissState.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "SwipeToDismiss(dismissState=" + this.dismissState + ", background=" + this.background + ")";
    }
}
