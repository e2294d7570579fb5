/*
 * A serializable value that pairs a vehicle id with a flag for whether damage reporting is
 * enabled. Equality and hashing use both fields.
 */
package app.ride;

import java.io.Serializable;

public final class EndRideEvent implements Serializable {
    public final boolean damageReportingEnabled;
    public final int vehicleId;

    /**
     * The arguments come in the order vehicle id, then flag, which is not the order the fields are
     * declared.
     */
    public EndRideEvent(int vehicleId, boolean damageReportingEnabled) {
        this.vehicleId = vehicleId;
        this.damageReportingEnabled = damageReportingEnabled;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof EndRideEvent)) {
            return false;
        }
        EndRideEvent endRideEvent = (EndRideEvent) other;
        return this.vehicleId == endRideEvent.vehicleId && this.damageReportingEnabled == endRideEvent.damageReportingEnabled;
    }

    @Override
    public final int hashCode() {
        // The hash is 31 times the vehicle id plus Boolean's hash of the flag (1231 for true, 1237
        // for false). For example, vehicle 2 with reporting on gives 62 + 1231 = 1293.
        return (this.vehicleId * 31) + (this.damageReportingEnabled ? 1231 : 1237);
    }

    @Override
    public final String toString() {
        return "EndRideEvent(vehicleId=" + this.vehicleId + ", damageReportingEnabled=" + this.damageReportingEnabled + ")";
    }
}
