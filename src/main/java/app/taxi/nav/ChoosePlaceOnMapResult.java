/*
 * Serializable value pairing a waypoint index with the place chosen for it; two results are equal
 * only when both the index and the place match, and the hash mixes both.
 */
package app.taxi.nav;

import app.support2.RideScreenUtils;
import tormevan.app.data.taxi.Place;

import java.io.Serializable;

public final class ChoosePlaceOnMapResult implements Serializable {
    public final int waypointIndex;
    public final Place place;

    public ChoosePlaceOnMapResult(int waypointIndex, Place place) {
        this.waypointIndex = waypointIndex;
        this.place = place;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ChoosePlaceOnMapResult)) {
            return false;
        }
        ChoosePlaceOnMapResult result = (ChoosePlaceOnMapResult) other;
        int i = result.waypointIndex;
        if (this.waypointIndex != i) return false;
        if (!RideScreenUtils.areEqual(this.place, result.place)) return false;
        return true;
    }

    public final int hashCode() {
        // Example: index 2 and a place hashing to 100 give 2*31+100 = 162; a null place makes this
        // throw NullPointerException.
        int result = this.waypointIndex * 31;
        return this.place.hashCode() + result;
    }

    public final String toString() {
        return "TaxiChoosePlaceOnMapResult(waypointIndex=" + this.waypointIndex + ", place=" + this.place + ")";
    }
}
