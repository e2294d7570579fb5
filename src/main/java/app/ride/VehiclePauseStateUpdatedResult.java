/*
 * A serializable result that reports a vehicle id and whether that vehicle is now paused. Equality
 * and hashing use both fields.
 */
package app.ride;

import app.units.CommonUtils;

import java.io.Serializable;

public final class VehiclePauseStateUpdatedResult implements Serializable {
    public final boolean paused;
    public final int vehicleId;

    /**
     * The arguments come in the order vehicle id, then paused flag.
     */
    public VehiclePauseStateUpdatedResult(int i, boolean z) {
        this.vehicleId = i;
        this.paused = z;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof VehiclePauseStateUpdatedResult)) {
            return false;
        }
        VehiclePauseStateUpdatedResult vehiclePauseStateUpdatedResult = (VehiclePauseStateUpdatedResult) obj;
        return this.vehicleId == vehiclePauseStateUpdatedResult.vehicleId && this.paused == vehiclePauseStateUpdatedResult.paused;
    }

    @Override
    public final int hashCode() {
        // The hash is 31 times the id plus 1231 for paused or 1237 for not paused. For example,
        // vehicle 10 not paused gives 310 + 1237 = 1547.
        return (this.vehicleId * 31) + (this.paused ? 1231 : 1237);
    }

    @Override
    public final String toString() {
        // The class name and vehicle id are written here, and the paused flag and closing text are
        // added through CommonUtils.appendBooleanString.
        return CommonUtils.appendBooleanString(new StringBuilder("VehiclePauseStateUpdatedResult(vehicleId=").append(this.vehicleId).append(", paused="), this.paused, ")");
    }
}
