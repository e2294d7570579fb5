/*
 * Value holding how many seconds a ride search had run, stamped with the elapsed realtime at which
 * it was made. Because equals and hashCode include that stamp, two values with the same seconds
 * made at different milliseconds are not equal.
 */
package app.taxi.nav;

import android.os.SystemClock;

public final class RideSearchTime {
    public final int secondsPassed;
    public final long createdAtMillis;

    public RideSearchTime(int secondsPassed) {
        // elapsedRealtime counts milliseconds since boot, including deep sleep, so it does not
        // jump when the wall clock is changed.
        long createdAtMillis = SystemClock.elapsedRealtime();
        this.secondsPassed = secondsPassed;
        this.createdAtMillis = createdAtMillis;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof RideSearchTime)) {
            return false;
        }
        RideSearchTime that = (RideSearchTime) other;
        int i = that.secondsPassed;
        if (this.secondsPassed != i) {
            return false;
        }
        return this.createdAtMillis == that.createdAtMillis;
    }

    public final int hashCode() {
        int result = this.secondsPassed * 31;
        long j = this.createdAtMillis;
        // The long stamp is folded to an int by XOR of its high and low halves, as Long.hashCode
        // does, then added to secondsPassed*31.
        return result + ((int) (j ^ (j >>> 32)));
    }

    public final String toString() {
        return "TaxiRideSearchTime(secondsPassed=" + this.secondsPassed + ", elapsedMillisSinceBootWhenCreated=" + this.createdAtMillis + ")";
    }

    /** When this value was made (elapsed realtime, ms), as the search timer reads it (MultiCaseSuspendLambda, case 10). */
    public final long getStartedAt() {
        return this.createdAtMillis;
    }

    /** The seconds already spent searching when this value was made. */
    public final int getElapsedSeconds() {
        return this.secondsPassed;
    }
}
