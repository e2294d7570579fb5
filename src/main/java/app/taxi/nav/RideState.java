/*
 * Immutable state for an active ride. It holds the ride id, status, optional waiting-time text,
 * driver, place and route waypoints, and the index of the next waypoint. Equality checks each
 * field in turn, and the hash mixes all seven. A change in any field, such as nextWaypointIndex
 * moving on, therefore yields a distinct state.
 */
package app.taxi.nav;

import java.util.List;

import app.dispatch2.TextFormatter;
import app.support2.RideScreenUtils;
import app.taxi.repository.RideStatus;
import tormevan.app.data.taxi.Driver;

public final class RideState implements HomeUiState {
    public final Driver driver;
    public final List placeWaypoints;
    public final int rideId;
    public final List routeWaypoints;
    public final RideStatus status;
    public final int nextWaypointIndex;
    public final String waitingTime;

    public RideState(int rideId, RideStatus rideStatus, String waitingTime, Driver driver, List placeWaypoints, List routeWaypoints, int nextWaypointIndex) {
        this.rideId = rideId;
        this.status = rideStatus;
        this.waitingTime = waitingTime;
        this.driver = driver;
        this.placeWaypoints = placeWaypoints;
        this.routeWaypoints = routeWaypoints;
        this.nextWaypointIndex = nextWaypointIndex;
    }

    public final List getPlaceWaypoints() {
        return this.placeWaypoints;
    }

    public final int getRideId() {
        return this.rideId;
    }

    public final RideStatus getStatus() {
        return this.status;
    }

    public final String getWaitingTime() {
        return this.waitingTime;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RideState)) {
            return false;
        }
        RideState rideState = (RideState) obj;
        if (this.rideId != rideState.rideId) {
            return false;
        }
        if (this.status != rideState.status) {
            return false;
        }
        if (!RideScreenUtils.equalsNullSafe(this.waitingTime, rideState.waitingTime)) {
            return false;
        }
        if (!RideScreenUtils.equalsNullSafe(this.driver, rideState.driver)) {
            return false;
        }
        if (!RideScreenUtils.equalsNullSafe(this.placeWaypoints, rideState.placeWaypoints)) {
            return false;
        }
        return RideScreenUtils.equalsNullSafe(this.routeWaypoints, rideState.routeWaypoints) && this.nextWaypointIndex == rideState.nextWaypointIndex;
    }

    @Override
    public int hashCode() {
        // status and driver must be non-null because their hashCode is called directly, while a
        // null waitingTime counts as 0. The seed is (status.hashCode() + rideId * 31) * 31. For
        // example, rideId 2 with a status hash s gives (s + 62) * 31.
        int hashCode = (this.status.hashCode() + (this.rideId * 31)) * 31;
        String str = this.waitingTime;
        // nextWaypointIndex is added last with no multiplier, so indexes 1 and 2 give hashes one
        // apart when every other field matches.
        return androidx.fragment.app.B0.j(this.routeWaypoints, androidx.fragment.app.B0.j(this.placeWaypoints, (this.driver.hashCode() + ((hashCode + (str == null ? 0 : str.hashCode())) * 31)) * 31, 31), 31) + this.nextWaypointIndex;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("Ride(rideId=");
        sb.append(this.rideId);
        sb.append(", status=");
        sb.append(this.status);
        sb.append(", waitingTime=");
        sb.append(this.waitingTime);
        sb.append(", driver=");
        sb.append(this.driver);
        sb.append(", placeWaypoints=");
        sb.append(this.placeWaypoints);
        sb.append(", routeWaypoints=");
        sb.append(this.routeWaypoints);
        sb.append(", nextWaypointIndex=");
        // TextFormatter.appendField appends the index and the closing parenthesis that end the
        // text.
        return TextFormatter.appendField(sb, this.nextWaypointIndex, ")");
    }
}
