/*
 * Immutable value for one vehicle card: the rental vehicle model, the rental, its add-ons, a
 * button-loading number and the vehicle. equals checks all five fields in order, using
 * RideScreenUtils.equalsNullSafe for the object fields and == for the int. hashCode and toString
 * cover the same fields.
 */
package app.rental;

import java.util.List;

import androidx.fragment.app.B0;

import app.support2.RideScreenUtils;
import tormevan.app.data.rent.RentVehicleModel;
import tormevan.app.data.rent.Rental;
import tormevan.app.data.vehicle.Vehicle;

public final class VehicleCardData {
    public final RentVehicleModel rentalVehicleModel;
    public final Rental rental;
    public final List addons;
    /**
     * Stored as an int, not a boolean, and compared and hashed as a plain number.
     */
    public final int vehicleCardButtonLoading;
    public final Vehicle vehicle;

    public VehicleCardData(RentVehicleModel rentVehicleModel, Rental rental, List addons, int vehicleCardButtonLoading, Vehicle vehicle) {
        this.rentalVehicleModel = rentVehicleModel;
        this.rental = rental;
        this.addons = addons;
        this.vehicleCardButtonLoading = vehicleCardButtonLoading;
        this.vehicle = vehicle;
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof VehicleCardData)) {
            return false;
        }
        VehicleCardData vehicleCardData = (VehicleCardData) obj;

        if (!RideScreenUtils.equalsNullSafe(this.rentalVehicleModel, vehicleCardData.rentalVehicleModel)) {
            return false;
        }
        if (!RideScreenUtils.equalsNullSafe(this.rental, vehicleCardData.rental)) {
            return false;
        }
        if (!RideScreenUtils.equalsNullSafe(this.addons, vehicleCardData.addons)) {
            return false;
        }
        if (this.vehicleCardButtonLoading != vehicleCardData.vehicleCardButtonLoading) {
            return false;
        }
        if (!RideScreenUtils.equalsNullSafe(this.vehicle, vehicleCardData.vehicle)) {
            return false;
        }

        return true;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        // rentalVehicleModel, rental and vehicle are nullable
        RentVehicleModel rentalVehicleModel = this.rentalVehicleModel;
        // A null model contributes 0, so a card with no model starts the hash at 0.
        int hash = (rentalVehicleModel == null ? 0 : rentalVehicleModel.hashCode()) * 31;

        Rental rental = this.rental;
        // The rental is folded in the same way, with null counting as 0, then multiplied by 31 for
        // the next field.
        int level4 = (hash + (rental == null ? 0 : rental.hashCode())) * 31;
        // The loading number is added to the value from B0.j, and the sum is multiplied by 31.
        level4 = (B0.j(this.addons, level4, 31) + this.vehicleCardButtonLoading) * 31;

        Vehicle vehicle = this.vehicle;
        // The vehicle is added last with no multiply after it, and a null vehicle adds 0.
        return level4 + (vehicle != null ? vehicle.hashCode() : 0);
    }

    @Override // java.lang.Object
    public final String toString() {
        StringBuilder sb = new StringBuilder("VehicleCardData(rentalVehicleModel=");
        sb.append(this.rentalVehicleModel);
        sb.append(", rental=");
        sb.append(this.rental);
        sb.append(", addons=");
        sb.append(this.addons);
        sb.append(", vehicleCardButtonLoading=");
        sb.append(this.vehicleCardButtonLoading);
        sb.append(", vehicle=");
        sb.append(this.vehicle);
        sb.append(")");
        return sb.toString();
    }
}
