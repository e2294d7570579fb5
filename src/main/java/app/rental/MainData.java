/*
 * Immutable bundle of the rental screen's main data: the zone list, the selected rental zones, the
 * rental dates, the localized strings and whether the available-cars button shows loading. equals
 * compares all five fields null-safely, hashCode folds them with a multiplier of 31, and toString
 * lists them in declaration order.
 */
package app.rental;

import java.util.List;

import app.settings.StringResources;
import app.support2.RideScreenUtils;
import app.payment.ui2.HashUtils;

public final class MainData {
    /**
     * Raw List; this class does not fix its element type.
     */
    public final List rentZones;
    public final RentalZones rentalZones;
    public final RentalDates rentalDates;
    public final StringResources localization;
    public final boolean availableCarsButtonLoading;

    public MainData(List rentZones, RentalZones rentalZones, RentalDates rentalDates, StringResources localization, boolean availableCarsButtonLoading) {
        this.rentZones = rentZones;
        this.rentalZones = rentalZones;
        this.rentalDates = rentalDates;
        this.localization = localization;
        this.availableCarsButtonLoading = availableCarsButtonLoading;
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MainData)) {
            return false;
        }
        MainData mainData = (MainData) obj;

        // RentZones
        if (!RideScreenUtils.equalsNullSafe(this.rentZones, mainData.rentZones)) {
            return false;
        }

        // Rental Zones
        if (!RideScreenUtils.equalsNullSafe(this.rentalZones, mainData.rentalZones)) {
            return false;
        }
        if (!RideScreenUtils.equalsNullSafe(this.rentalDates, mainData.rentalDates)) {
            return false;
        }
        if (!RideScreenUtils.equalsNullSafe(this.localization, mainData.localization)) {
            return false;
        }
        return this.availableCarsButtonLoading == mainData.availableCarsButtonLoading;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        // Unlike equals, hashCode reads rentZones, rentalDates and localization without null
        // checks, so those three must be non-null whenever the object is hashed.
        int hashCode = this.rentZones.hashCode() * 31;

        // RentalZones - nullable
        RentalZones rentalZones = this.rentalZones;
        // Only rentalZones is null-checked here; a null value contributes 0.
        int result = hashCode + (rentalZones == null ? 0 : rentalZones.hashCode());
        int result31 = result * 31;
        int newResult = (this.rentalDates.hashCode() + result31) * 31;
        // Localization enters the hash through getStrings(), not through its own hashCode, and the
        // final flag adds 1231 for true or 1237 for false. Example: if every earlier part hashes
        // to 0 and loading is true, each step stays 0 and the result is 1231.
        return (this.localization.getStrings().hashCode() + newResult) * 31 + (this.availableCarsButtonLoading ? 1231 : 1237);
    }

    @Override // java.lang.Object
    public final String toString() {
        StringBuilder sb = new StringBuilder("MainData(rentZones=");
        sb.append(this.rentZones);
        sb.append(", rentalZones=");
        sb.append(this.rentalZones);
        sb.append(", rentalDates=");
        sb.append(this.rentalDates);
        sb.append(", localization=");
        sb.append(this.localization);
        sb.append(", availableCarsButtonLoading=");
        return HashUtils.appendTail(sb, this.availableCarsButtonLoading, ")");
    }
}
