/*
 * Holds a selected zone id and a flag marking it as a pickup location, as an immutable
 * Serializable value whose equality and hash depend on both fields.
 */
package app.belrevo;

import java.io.Serializable;

public final class BelreVoLocationResult implements Serializable {
    public final int zoneId;
    public final boolean pickupLocation;

    public BelreVoLocationResult(int zoneId, boolean pickupLocation) {
        this.zoneId = zoneId;
        this.pickupLocation = pickupLocation;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof BelreVoLocationResult)) {
            return false;
        }
        BelreVoLocationResult result = (BelreVoLocationResult) obj;
        return this.zoneId == result.zoneId && this.pickupLocation == result.pickupLocation;
    }

    @Override
    public final int hashCode() {
        // Mixes zoneId with the 1231/1237 constants that Boolean.hashCode uses for true and false,
        // so zoneId 4 with true gives 4*31+1231 = 1355.
        return (this.zoneId * 31) + (this.pickupLocation ? 1231 : 1237);
    }

    @Override
    public final String toString() {
        return "BelreVoLocationResult(zoneId=" + this.zoneId + ", pickupLocation=" + this.pickupLocation + ")";
    }
}
