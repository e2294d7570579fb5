/*
 * Immutable state for the ride request screen. It holds place and route waypoints, the available
 * classes, an optional selected taxi id, loading and calendar flags, and optional schedule and
 * pricing text. All eight fields take part in equality, hashing and toString, so a change in any
 * one produces a distinct state. RequestRideLambda reads the calendar flag to decide whether a
 * newly selected place starts a ride request.
 */
package app.taxi.nav;

import java.util.ArrayList;
import java.util.List;

import app.payment.ui2.HashUtils;
import app.support2.RideScreenUtils;

public final class RequestRideState implements HomeUiState {
    public final boolean calendar;
    public final List classes;
    public final List placeWaypoints;
    public final String pricingInfo;
    public final String scheduleInfo;
    /**
     * May be null, in which case the hash counts it as 0.
     */
    public final Integer selectedTaxiId;
    public final boolean requestRideLoading;
    public final List routeWaypoints;

    /**
     * routeWaypoints is declared as ArrayList here but stored as a List, so callers must pass an
     * ArrayList. scheduleInfo and pricingInfo may be null.
     */
    public RequestRideState(List placeWaypoints, List classes, Integer selectedTaxiId, boolean requestRideLoading, ArrayList routeWaypoints, boolean calendar, String scheduleInfo, String pricingInfo) {
        this.placeWaypoints = placeWaypoints;
        this.classes = classes;
        this.selectedTaxiId = selectedTaxiId;
        this.requestRideLoading = requestRideLoading;
        this.routeWaypoints = routeWaypoints;
        this.calendar = calendar;
        this.scheduleInfo = scheduleInfo;
        this.pricingInfo = pricingInfo;
    }

    public final List getPlaceWaypoints() {
        return this.placeWaypoints;
    }

    public final String getPricingInfo() {
        return this.pricingInfo;
    }

    public final boolean isRequestRideLoading() {
        return this.requestRideLoading;
    }

    public final String getScheduleInfo() {
        return this.scheduleInfo;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RequestRideState)) {
            return false;
        }
        RequestRideState requestRideState = (RequestRideState) obj;
        if (!RideScreenUtils.equalsNullSafe(this.placeWaypoints, requestRideState.placeWaypoints)) {
            return false;
        }
        if (!RideScreenUtils.equalsNullSafe(this.classes, requestRideState.classes)) {
            return false;
        }
        if (!RideScreenUtils.equalsNullSafe(this.selectedTaxiId, requestRideState.selectedTaxiId)) {
            return false;
        }
        if (this.requestRideLoading != requestRideState.requestRideLoading) {
            return false;
        }
        // The remaining fields are checked in one short-circuit expression, starting with
        // routeWaypoints, so comparison stops at the first mismatch.
        return RideScreenUtils.equalsNullSafe(this.routeWaypoints, requestRideState.routeWaypoints) && this.calendar == requestRideState.calendar && RideScreenUtils.equalsNullSafe(this.scheduleInfo, requestRideState.scheduleInfo) && RideScreenUtils.equalsNullSafe(this.pricingInfo, requestRideState.pricingInfo);
    }

    @Override
    public int hashCode() {
        // placeWaypoints must be non-null because its hashCode is called directly. selectedTaxiId
        // adds 0 when null, and each flag adds 1231 for true or 1237 for false. For example,
        // requestRideLoading false with calendar true contributes 1237 and then 1231.
        int hashCodeJ = androidx.fragment.app.B0.j(this.routeWaypoints, (((androidx.fragment.app.B0.j(this.classes, this.placeWaypoints.hashCode() * 31, 31) + (this.selectedTaxiId == null ? 0 : this.selectedTaxiId.hashCode())) * 31) + (this.requestRideLoading ? 1231 : 1237)) * 31, 31) + (this.calendar ? 1231 : 1237);
        String str = this.scheduleInfo;
        int iHashCode = (hashCodeJ * 31) + (str == null ? 0 : str.hashCode());
        String str2 = this.pricingInfo;
        // Each optional string adds 0 when null. For example, scheduleInfo null and pricingInfo
        // "x" give ((h*31)+0)*31 + 120, where 120 is "x".hashCode().
        return (iHashCode * 31) + (str2 != null ? str2.hashCode() : 0);
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("RequestRide(placeWaypoints=");
        sb.append(this.placeWaypoints);
        sb.append(", classes=");
        sb.append(this.classes);
        sb.append(", selectedTaxiId=");
        sb.append(this.selectedTaxiId);
        sb.append(", requestRideLoading=");
        sb.append(this.requestRideLoading);
        sb.append(", routeWaypoints=");
        sb.append(this.routeWaypoints);
        sb.append(", calendar=");
        sb.append(this.calendar);
        sb.append(", scheduleInfo=");
        sb.append(this.scheduleInfo);
        sb.append(", pricingInfo=");
        // HashUtils.appendValue receives the pricing text and the closing parenthesis that finish
        // the string.
        return HashUtils.appendValue(sb, this.pricingInfo, ")");
    }
}
