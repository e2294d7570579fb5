/*
 * A ride state with no data, used as a single shared constant. Every AddBalanceState instance
 * compares equal, and its hash code and text are fixed.
 */
package app.ride;

public final class AddBalanceState extends RideState {
    public static final AddBalanceState INSTANCE = new AddBalanceState();

    @Override
    public final boolean equals(Object o) {
        return this == o || ((o instanceof AddBalanceState) && true);
    }

    @Override
    public final int hashCode() {
        return -1800828781;
    }

    @Override
    public final String toString() {
        return "AddBalance";
    }
}
