package app.ride2;

import kotlin.Triple;
import android.location.Location;

import java.util.Comparator;

import kotlin.comparisons.ComparisonsKt;
import app.support2.RideScreenUtils;
import tormevan.rider.data.vehicle.Vehicle;

/**
 * Orders vehicles by distance from the given location. Any nonzero mode compares Vehicle objects
 * directly, and mode 0 compares the Vehicle in each Triple's second slot.
 */
public final class VehicleDistanceComparator implements Comparator {
    public final int mode;
    public final Location location;

    public VehicleDistanceComparator(Location location, int mode) {
        this.mode = mode;
        this.location = location;
    }

    @Override // java.util.Comparator
    public final int compare(Object o1, Object o2) {
        if (mode != 0) {
            return ComparisonsKt.compareValues(RideScreenUtils.distanceToVehicle((Vehicle) o1, this.location), RideScreenUtils.distanceToVehicle((Vehicle) o2, this.location));
        }
        // In mode 0 every element must be a Triple whose second value is a Vehicle, or the cast
        // fails.
        return ComparisonsKt.compareValues(RideScreenUtils.distanceToVehicle((Vehicle) ((Triple) o1).getSecond(), this.location), RideScreenUtils.distanceToVehicle((Vehicle) ((Triple) o2).getSecond(), this.location));
    }
}
