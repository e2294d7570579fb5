/*
 * Value type pairing an optional start zone id with an optional end zone id; equality, hash and
 * text are all based on both.
 */
package app.rental;

import app.support2.RideScreenUtils;

public final class RentalZones {
    /**
     * Either id may be null; equals and hashCode both allow for it.
     */
    public final Integer startZoneId;
    public final Integer endZoneId;

    public RentalZones(Integer num, Integer num2) {
        this.startZoneId = num;
        this.endZoneId = num2;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RentalZones)) {
            return false;
        }
        RentalZones rentalZones = (RentalZones) obj;
        return RideScreenUtils.equalsNullSafe(this.startZoneId, rentalZones.startZoneId) && RideScreenUtils.equalsNullSafe(this.endZoneId, rentalZones.endZoneId);
    }

    public int hashCode() {
        Integer num = this.startZoneId;
        // Null counts as 0, so startZoneId 3 with endZoneId null hashes to 3 * 31 + 0 = 93.
        int iHashCode = (num == null ? 0 : num.hashCode()) * 31;
        Integer num2 = this.endZoneId;
        return iHashCode + (num2 != null ? num2.hashCode() : 0);
    }

    public String toString() {
        return "RentalZones(startZoneId=" + this.startZoneId + ", endZoneId=" + this.endZoneId + ")";
    }
}
