/*
 * CenterTarget case that carries a PendingIntent, with value equality on that intent and a string
 * form under its own label.
 */
package app.ride2;

import android.app.PendingIntent;

import app.support2.RideScreenUtils;

public final class LocationSettingsIntent implements CenterTarget {
    public final PendingIntent pendingIntent;

    public LocationSettingsIntent(PendingIntent pendingIntent) {
        this.pendingIntent = pendingIntent;
    }

    public final boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof LocationSettingsIntent)) return false;
        return RideScreenUtils.equalsNullSafe(
                this.pendingIntent,
                ((LocationSettingsIntent) obj).pendingIntent);
    }

    public final int hashCode() {
        // The pendingIntent must be non-null here, unlike in equals, which accepts null.
        return this.pendingIntent.hashCode();
    }

    public final String toString() {
        return "LocationSettingsPendingIntentCenterUser(pendingIntent=" + this.pendingIntent + ")";
    }
}
