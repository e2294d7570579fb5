/*
 * A ride state for a verification in progress. It records the seconds left when it was created and
 * the elapsed-realtime stamp of creation, and ReservationCountdown shows verification status text
 * for it.
 */
package app.ride;

public final class VerificationInProgressState extends RideState {
    public final long createdElapsedRealtime;
    public final int secondsLeftWhenCreated;

    /**
     * The constructor takes seconds first and the timestamp second.
     */
    public VerificationInProgressState(int i, long j) {
        this.secondsLeftWhenCreated = i;
        this.createdElapsedRealtime = j;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof VerificationInProgressState)) {
            return false;
        }
        VerificationInProgressState verificationInProgressState = (VerificationInProgressState) obj;
        return this.secondsLeftWhenCreated == verificationInProgressState.secondsLeftWhenCreated && this.createdElapsedRealtime == verificationInProgressState.createdElapsedRealtime;
    }

    @Override
    public final int hashCode() {
        int i = this.secondsLeftWhenCreated * 31;
        long jHashCode = this.createdElapsedRealtime;
        // The timestamp is folded by XOR of its halves, as Long.hashCode does, and 31 times the
        // seconds is added. For example, 60 seconds and timestamp 5 give 1860 + 5 = 1865.
        return ((int) ((jHashCode >>> 32) ^ jHashCode)) + i;
    }

    @Override
    public final String toString() {
        return "VerificationInProgress(secondsLeftWhenCreated=" + this.secondsLeftWhenCreated + ", createdElapsedRealtime=" + this.createdElapsedRealtime + ")";
    }
}
