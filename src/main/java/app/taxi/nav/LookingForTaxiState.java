/*
 * Immutable state shown while a ride request waits for a taxi. It holds the ride id, the seconds
 * passed so far and two waypoint lists. Equality compares all four fields, and the hash mixes them
 * in the same order. Two states that differ only in secondsPassed are therefore distinct values,
 * so each tick of the counter yields a new state.
 */
package app.taxi.nav;

import java.util.List;

import app.text.StringBuilderHelper;
import app.support2.RideScreenUtils;

public final class LookingForTaxiState implements HomeUiState {
    public final int rideId;
    public final int secondsPassed;
    public final List placeWaypoints;
    public final List routeWaypoints;

    /**
     * The constructor takes secondsPassed before rideId, the reverse of the field declarations, so
     * arguments must be passed in this order.
     */
    public LookingForTaxiState(int secondsPassed, int rideId, List placeWaypoints, List routeWaypoints) {
        this.secondsPassed = secondsPassed;
        this.rideId = rideId;
        this.placeWaypoints = placeWaypoints;
        this.routeWaypoints = routeWaypoints;
    }

    public final int getRideId() {
        return this.rideId;
    }

    public final List getRouteWaypoints() {
        return this.routeWaypoints;
    }

    public final int getSecondsPassed() {
        return this.secondsPassed;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LookingForTaxiState)) {
            return false;
        }
        LookingForTaxiState lookingForTaxiState = (LookingForTaxiState) obj;
        if (this.secondsPassed != lookingForTaxiState.secondsPassed) {
            return false;
        }
        if (this.rideId != lookingForTaxiState.rideId) {
            return false;
        }
        return RideScreenUtils.equalsNullSafe(this.placeWaypoints, lookingForTaxiState.placeWaypoints) && RideScreenUtils.equalsNullSafe(this.routeWaypoints, lookingForTaxiState.routeWaypoints);
    }

    @Override
    public int hashCode() {
        // routeWaypoints must be non-null because its hashCode is called directly. The seed is
        // ((secondsPassed * 31) + rideId) * 31. For example, secondsPassed 5 and rideId 7 give
        // (155 + 7) * 31 = 5022, which is passed to B0.j together with placeWaypoints.
        return this.routeWaypoints.hashCode() + androidx.fragment.app.B0.j(this.placeWaypoints, ((this.secondsPassed * 31) + this.rideId) * 31, 31);
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("LookingForTaxi(secondsPassed=");
        sb.append(this.secondsPassed);
        sb.append(", rideId=");
        sb.append(this.rideId);
        sb.append(", placeWaypoints=");
        sb.append(this.placeWaypoints);
        sb.append(", routeWaypoints=");
        return StringBuilderHelper.appendWithSuffix(sb, this.routeWaypoints, ")");
    }
}
