/*
 * A ride state with no data, kept as one shared constant. Every VerificationRequiredState instance
 * compares equal, and it has a fixed hash code and fixed text.
 */
package app.ride;

public final class VerificationRequiredState extends RideState {
    public static final VerificationRequiredState INSTANCE = new VerificationRequiredState();

    @Override
    public final boolean equals(Object other) {
        return this == other || ((other instanceof VerificationRequiredState) && true);
    }

    @Override
    public final int hashCode() {
        return -790380942;
    }

    @Override
    public final String toString() {
        return "VerificationRequired";
    }
}
