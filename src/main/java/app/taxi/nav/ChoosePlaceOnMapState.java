/*
 * Immutable UI state for picking a place on the map for one waypoint. It carries the chosen place,
 * which may be null, and two loading flags. Equality and hashing cover all four fields, so two
 * states built from the same values compare equal and can stand in for each other in state
 * comparisons.
 */
package app.taxi.nav;

import app.support2.RideScreenUtils;
import tormevan.app.data.taxi.Place;

public final class ChoosePlaceOnMapState implements HomeUiState {
    public final boolean confirmButtonLoading;
    public final Place place;
    public final boolean placeLoading;
    public final WaypointType waypointType;

    public ChoosePlaceOnMapState(WaypointType waypointType, Place place, boolean placeLoading, boolean confirmButtonLoading) {
        this.waypointType = waypointType;
        this.place = place;
        this.placeLoading = placeLoading;
        this.confirmButtonLoading = confirmButtonLoading;
    }

    public final boolean getConfirmButtonLoading() {
        return this.confirmButtonLoading;
    }

    public final boolean getPlaceLoading() {
        return this.placeLoading;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ChoosePlaceOnMapState)) {
            return false;
        }
        ChoosePlaceOnMapState choosePlaceOnMapState = (ChoosePlaceOnMapState) obj;
        // Enum constants are singletons, so comparing references is enough here.
        if (this.waypointType != choosePlaceOnMapState.waypointType) {
            return false;
        }
        if (!RideScreenUtils.equalsNullSafe(this.place, choosePlaceOnMapState.place)) {
            return false;
        }
        if (this.placeLoading != choosePlaceOnMapState.placeLoading) {
            return false;
        }
        return this.confirmButtonLoading == choosePlaceOnMapState.confirmButtonLoading;
    }

    @Override
    public int hashCode() {
        // waypointType must be non-null because its hashCode is called directly, while a null
        // place adds 0. Each boolean adds 1231 for true and 1237 for false, the values
        // Boolean.hashCode uses. For example, with an enum hash h, a null place, placeLoading true
        // and confirmButtonLoading false, the result is ((h*31)*31+1231)*31+1237.
        int hashCode = this.waypointType.hashCode() * 31;
        Place place = this.place;
        return ((((hashCode + (place == null ? 0 : place.hashCode())) * 31) + (this.placeLoading ? 1231 : 1237)) * 31) + (this.confirmButtonLoading ? 1231 : 1237);
    }

    @Override
    public String toString() {
        return "ChoosePlaceOnMap(waypointType=" + this.waypointType + ", place=" + this.place + ", placeLoading=" + this.placeLoading + ", confirmButtonLoading=" + this.confirmButtonLoading + ")";
    }
}
