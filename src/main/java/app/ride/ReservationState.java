/*
 * A ride state for an active reservation. It records the seconds left when it was created, the
 * elapsed-realtime stamp of creation, and an optional vehicle id. Equality and hashing use all
 * three fields.
 */
package app.ride;

import app.support2.RideScreenUtils;

public final class ReservationState extends RideState {
    public final long createdElapsedRealtime;
    public final int secondsLeftWhenCreated;

    public final Integer vehicleId;

    /**
     * The constructor takes vehicle id, seconds left, then timestamp, which is not the order the
     * fields are declared.
     */
    public ReservationState(Integer num, int i, long j) {
        this.secondsLeftWhenCreated = i;
        this.createdElapsedRealtime = j;
        this.vehicleId = num;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ReservationState)) {
            return false;
        }
        ReservationState reservationState = (ReservationState) other;
        // The vehicle id may be null, so it is compared with a null-safe helper, while the two
        // numbers are compared directly.
        return this.secondsLeftWhenCreated == reservationState.secondsLeftWhenCreated && this.createdElapsedRealtime == reservationState.createdElapsedRealtime && RideScreenUtils.equalsNullSafe(this.vehicleId, reservationState.vehicleId);
    }

    @Override
    public final int hashCode() {
        int i = this.secondsLeftWhenCreated * 31;
        long jHashCode = this.createdElapsedRealtime;
        // The long timestamp is folded to 32 bits by XOR of its high and low halves, added to 31
        // times the seconds, and the total is multiplied by 31 again.
        int i2 = (((int) ((jHashCode >>> 32) ^ jHashCode)) + i) * 31;
        Integer num = this.vehicleId;
        // A null vehicle id adds 0. For example, 10 seconds, timestamp 3 and no vehicle give (3 +
        // 310) * 31 = 9703.
        return i2 + (num == null ? 0 : num.hashCode());
    }

    @Override
    public final String toString() {
        return "Reservation(secondsLeftWhenCreated=" + this.secondsLeftWhenCreated + ", createdElapsedRealtime=" + this.createdElapsedRealtime + ", vehicleId=" + this.vehicleId + ")";
    }
}
