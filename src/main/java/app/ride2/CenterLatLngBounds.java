/*
 * CenterTarget case that holds a map LatLngBounds, with value equality on those bounds and a
 * string form showing them.
 */
package app.ride2;

import app.support2.RideScreenUtils;
import com.google.android.gms.maps.model.LatLngBounds;

public final class CenterLatLngBounds implements CenterTarget {
    public final LatLngBounds bounds;

    public CenterLatLngBounds(LatLngBounds latLngBounds) {
        bounds = latLngBounds;
    }

    public final boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof CenterLatLngBounds)) return false;
        return RideScreenUtils.equalsNullSafe(bounds, ((CenterLatLngBounds) obj).bounds);
    }

    public final int hashCode() {
        // Needs non-null bounds, since equals tolerates null but this line does not.
        return bounds.hashCode();
    }

    public final String toString() {
        return "CenterLatLngBounds(latLngBounds=" + bounds + ")";
    }
}
