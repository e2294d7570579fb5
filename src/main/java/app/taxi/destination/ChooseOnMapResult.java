/*
 * Value object pairing a waypoint list with one index into that list, serializable so it can be
 * passed around as a whole. Equality compares both fields, with the list compared through a
 * null-tolerant helper.
 */
package app.taxi.destination;

import app.support2.RideScreenUtils;

import java.io.Serializable;
import java.util.List;

public final class ChooseOnMapResult implements Serializable {
    public final List waypoints;
    public final int waypointIndex;

    public ChooseOnMapResult(List waypoints, int i) {
        this.waypoints = waypoints;
        this.waypointIndex = i;
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ChooseOnMapResult)) {
            return false;
        }
        ChooseOnMapResult chooseOnMapResult = (ChooseOnMapResult) obj;
        return RideScreenUtils.equalsNullSafe(this.waypoints, chooseOnMapResult.waypoints) && this.waypointIndex == chooseOnMapResult.waypointIndex;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        // Standard 31-multiplier combination: a list hashing to 10 with index 2 gives 10 * 31 + 2
        // = 312.
        return (this.waypoints.hashCode() * 31) + this.waypointIndex;
    }

    @Override // java.lang.Object
    public final String toString() {
        return "TaxiWhereToGoChooseOnMapResult(waypoints=" + this.waypoints + ", waypointIndex=" + this.waypointIndex + ")";
    }
}
