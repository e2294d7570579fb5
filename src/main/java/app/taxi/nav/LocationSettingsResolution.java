/*
 * One kind of location settings result, holding a PendingIntent and comparing by that intent.
 */
package app.taxi.nav;

import android.app.PendingIntent;

import app.support2.RideScreenUtils;

public final class LocationSettingsResolution extends LocationSettingsResult {
    public final PendingIntent pendingIntent;

    public LocationSettingsResolution(PendingIntent pendingIntent) {
        this.pendingIntent = pendingIntent;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LocationSettingsResolution)) {
            return false;
        }
        LocationSettingsResolution locationSettingsResolution = (LocationSettingsResolution) obj;
        // Equality depends only on the intents, compared with equalsNullSafe, so two instances
        // built from the same intent are equal.
        return RideScreenUtils.equalsNullSafe(this.pendingIntent, locationSettingsResolution.pendingIntent);
    }

    @Override
    public final int hashCode() {
        return this.pendingIntent.hashCode();
    }

    @Override
    public final String toString() {
        return "LocationSettingsPendingIntentCenterUser(pendingIntent=" + this.pendingIntent + ")";
    }
}
