/*
 * A camera command that carries a location for the map to move to, compared by that location.
 */
package app.ride;

import app.support2.RideScreenUtils;

import android.location.Location;

public final class MoveCamera extends CameraCommand {
    public final Location location;

    public MoveCamera(Location location) {
        this.location = location;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MoveCamera)) {
            return false;
        }
        // Equality depends only on the location, so commands built from equal locations are
        // interchangeable.
        return RideScreenUtils.equalsNullSafe(this.location, ((MoveCamera) obj).location);
    }

    @Override
    public final int hashCode() {
        // The hash uses the same single field that equals compares.
        return this.location.hashCode();
    }

    @Override
    public final String toString() {
        return "MoveCamera(location=" + this.location + ")";
    }
}
