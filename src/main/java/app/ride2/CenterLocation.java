/*
 * CenterTarget case that wraps an Android Location, with value equality on that location and a
 * printable form.
 */
package app.ride2;

import android.location.Location;

import app.support2.RideScreenUtils;

public final class CenterLocation implements CenterTarget {
    public final Location location;

    public CenterLocation(Location location) {
        this.location = location;
    }

    public final boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof CenterLocation)) return false;
        return RideScreenUtils.equalsNullSafe(location, ((CenterLocation) obj).location);
    }

    public final int hashCode() {
        // The location must be non-null here, although equals accepts null.
        return location.hashCode();
    }

    public final String toString() {
        return "CenterLocation(location=" + location + ")";
    }
}
