/*
 * A camera command that carries the map bounds to animate to. Two commands are equal when their
 * bounds compare equal.
 */
package app.ride;

import app.support2.RideScreenUtils;

import com.google.android.gms.maps.model.LatLngBounds;

public final class AnimateCameraLatLngBounds extends CameraCommand {
    public final LatLngBounds latLngBounds;

    public AnimateCameraLatLngBounds(LatLngBounds latLngBounds) {
        this.latLngBounds = latLngBounds;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AnimateCameraLatLngBounds)) {
            return false;
        }
        // Equality depends only on the bounds, so two separate commands built from equal bounds
        // compare equal and are treated as the same command.
        return RideScreenUtils.equalsNullSafe(this.latLngBounds, ((AnimateCameraLatLngBounds) obj).latLngBounds);
    }

    @Override
    public final int hashCode() {
        // This hash is consistent with equals because it is based only on the same bounds field.
        return this.latLngBounds.hashCode();
    }

    @Override
    public final String toString() {
        return "AnimateCameraLatLngBounds(latLngBounds=" + this.latLngBounds + ")";
    }
}
