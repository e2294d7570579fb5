/*
 * A camera command that carries the location to animate to, compared by that location.
 */
package app.ride;

import app.support2.RideScreenUtils;

import android.location.Location;

public final class AnimateCameraToLocation extends CameraCommand {
    public final Location location;

    public AnimateCameraToLocation(Location location) {
        this.location = location;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AnimateCameraToLocation)) {
            return false;
        }
        // Two distinct commands with equal locations are equal, so either one can stand in for the
        // other as a value.
        return RideScreenUtils.equalsNullSafe(this.location, ((AnimateCameraToLocation) obj).location);
    }

    @Override
    public final int hashCode() {
        // The hash uses only the location, which is the same field equals compares.
        return this.location.hashCode();
    }

    @Override
    public final String toString() {
        return "AnimateCamera(location=" + this.location + ")";
    }
}
