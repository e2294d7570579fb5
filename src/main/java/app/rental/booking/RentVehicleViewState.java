/*
 * Immutable UI state of the rental calendar: the available-cars button, the months shown, four
 * optional day pairs, a time frame in minutes with start and end time indexes, and the confirm
 * button's loading flag. Updates go through copy$default, which builds a new state and uses a
 * bitmask to choose which fields to keep. equals and hashCode cover every stored field. toString
 * also prints a fixed dialog=null.
 */
package app.rental.booking;

import app.ui.ButtonState;
import app.ui.UiMarker;
import app.payment.ui2.HashUtils;
import app.support2.RideScreenUtils;
import kotlin.Pair;

import androidx.fragment.app.B0;

import java.util.List;

public final class RentVehicleViewState implements UiMarker {
    public final ButtonState showAvailableCarsButton;
    /**
     * Empty in the initial state; InitialMonthsLoader starts loading only while this is empty.
     */
    public final List months;
    /**
     * Null in the initial state, as are endDay, currentDay and maxDay; equals and hashCode accept
     * null for all four.
     */
    public final Pair startDay;
    public final Pair endDay;
    public final Pair currentDay;
    public final Pair maxDay;
    /**
     * 15 in the initial state that RentCalendarViewModel builds.
     */
    public final int rentCalendarTimeFrameMinutes;
    public final int startTimeIndex;
    public final int endTimeIndex;
    public final boolean isConfirmButtonLoading;

    public RentVehicleViewState(ButtonState showAvailableCarsButton, List months, Pair startDay, Pair endDay, Pair currentDay, Pair maxDay, int rentCalendarTimeFrameMinutes, int startTimeIndex, int endTimeIndex, boolean isConfirmButtonLoading) {
        super();
        this.showAvailableCarsButton = showAvailableCarsButton;
        this.months = months;
        this.startDay = startDay;
        this.endDay = endDay;
        this.currentDay = currentDay;
        this.maxDay = maxDay;
        this.rentCalendarTimeFrameMinutes = rentCalendarTimeFrameMinutes;
        this.startTimeIndex = startTimeIndex;
        this.endTimeIndex = endTimeIndex;
        this.isConfirmButtonLoading = isConfirmButtonLoading;
    }

    // Each set bit in mask keeps the corresponding value of state instead of the given one.
    public static RentVehicleViewState copy$default(RentVehicleViewState state, List months, Pair startDay, Pair endDay, Pair currentDay, Pair maxDay, int rentCalendarTimeFrameMinutes, int startTimeIndex, int endTimeIndex, boolean isConfirmButtonLoading, int mask) {
        // The button is always carried over from state, because no mask bit or parameter replaces
        // it.
        ButtonState buttonState = state.showAvailableCarsButton;
        // Mask 0x3FE sets every bit from 0x2 to 0x200 and returns a state equal to the original;
        // 0x3F6 clears only 0x8, so only endDay comes from the argument.
        if((mask & 2) != 0) {
            months = state.months;
        }
        if((mask & 4) != 0) {
            startDay = state.startDay;
        }
        if((mask & 8) != 0) {
            endDay = state.endDay;
        }
        if((mask & 16) != 0) {
            currentDay = state.currentDay;
        }
        if((mask & 0x20) != 0) {
            maxDay = state.maxDay;
        }
        // The primitive fields follow the same rule: with bit 0x80 set, startIndex is
        // state.startTimeIndex whatever startTimeIndex was passed.
        int timeFrame = (mask & 0x40) == 0 ? rentCalendarTimeFrameMinutes : state.rentCalendarTimeFrameMinutes;
        int startIndex = (mask & 0x80) == 0 ? startTimeIndex : state.startTimeIndex;
        int endIndex = (mask & 0x100) == 0 ? endTimeIndex : state.endTimeIndex;
        boolean loading = (mask & 0x200) == 0 ? isConfirmButtonLoading : state.isConfirmButtonLoading;
        return new RentVehicleViewState(buttonState, months, startDay, endDay, currentDay, maxDay, timeFrame, startIndex, endIndex, loading);
    }

    @Override
    public final boolean equals(Object other) {
        if(this == other) {
            return true;
        }
        if(!(other instanceof RentVehicleViewState)) {
            return false;
        }
        // Fields are compared in declaration order, stopping at the first difference.
        if(!RideScreenUtils.equalsNullSafe(this.showAvailableCarsButton, ((RentVehicleViewState)other).showAvailableCarsButton)) {
            return false;
        }
        if(!RideScreenUtils.equalsNullSafe(this.months, ((RentVehicleViewState)other).months)) {
            return false;
        }
        if(!RideScreenUtils.equalsNullSafe(this.startDay, ((RentVehicleViewState)other).startDay)) {
            return false;
        }
        if(!RideScreenUtils.equalsNullSafe(this.endDay, ((RentVehicleViewState)other).endDay)) {
            return false;
        }
        if(!RideScreenUtils.equalsNullSafe(this.currentDay, ((RentVehicleViewState)other).currentDay)) {
            return false;
        }
        if(!RideScreenUtils.equalsNullSafe(this.maxDay, ((RentVehicleViewState)other).maxDay)) {
            return false;
        }
        if(this.rentCalendarTimeFrameMinutes != ((RentVehicleViewState)other).rentCalendarTimeFrameMinutes) {
            return false;
        }
        if(this.startTimeIndex != ((RentVehicleViewState)other).startTimeIndex) {
            return false;
        }
        if(this.endTimeIndex != ((RentVehicleViewState)other).endTimeIndex) {
            return false;
        }
        // Once the loading flags match, the result comes from equalsNullSafe(null, null), a
        // comparison that involves no state field, in line with the fixed dialog=null in toString.
        return this.isConfirmButtonLoading != ((RentVehicleViewState)other).isConfirmButtonLoading ? false : RideScreenUtils.equalsNullSafe(null, null);
    }

    @Override
    public final int hashCode() {
        // showAvailableCarsButton must be non-null here, while each Pair field below hashes as 0
        // when null.
        int buttonHash = this.showAvailableCarsButton.hashCode();
        int monthsHash = B0.j(this.months, buttonHash * 0x1F, 0x1F);
        Pair startDay = this.startDay;
        int maxDayHash = 0;
        int startDayHash = startDay == null ? 0 : startDay.hashCode();
        Pair endDay = this.endDay;
        int endDayHash = endDay == null ? 0 : endDay.hashCode();
        Pair currentDay = this.currentDay;
        int currentDayHash = currentDay == null ? 0 : currentDay.hashCode();
        Pair maxDay = this.maxDay;
        if(maxDay != null) {
            maxDayHash = maxDay.hashCode();
        }
        // Folds the fields in with multiplier 31, wrapping on int overflow. The flag adds 1231
        // (0x4CF) when true and 1237 (0x4D5) when false, and the total is multiplied by 31 once
        // more with nothing added.
        return ((((((((monthsHash + startDayHash) * 0x1F + endDayHash) * 0x1F + currentDayHash) * 0x1F + maxDayHash) * 0x1F + this.rentCalendarTimeFrameMinutes) * 0x1F + this.startTimeIndex) * 0x1F + this.endTimeIndex) * 0x1F + (this.isConfirmButtonLoading ? 0x4CF : 0x4D5)) * 0x1F;
    }

    @Override
    public final String toString() {
        StringBuilder stringBuilder = new StringBuilder("RentVehicleViewState(showAvailableCarsButton=");
        stringBuilder.append(this.showAvailableCarsButton);
        stringBuilder.append(", months=");
        stringBuilder.append(this.months);
        stringBuilder.append(", startDay=");
        stringBuilder.append(this.startDay);
        stringBuilder.append(", endDay=");
        stringBuilder.append(this.endDay);
        stringBuilder.append(", currentDay=");
        stringBuilder.append(this.currentDay);
        stringBuilder.append(", maxDay=");
        stringBuilder.append(this.maxDay);
        stringBuilder.append(", rentCalendarTimeFrameMinutes=");
        stringBuilder.append(this.rentCalendarTimeFrameMinutes);
        stringBuilder.append(", startTimeIndex=");
        stringBuilder.append(this.startTimeIndex);
        stringBuilder.append(", endTimeIndex=");
        stringBuilder.append(this.endTimeIndex);
        stringBuilder.append(", isConfirmButtonLoading=");
        // The final call adds the flag and the fixed ", dialog=null)" tail, so the text names a
        // dialog entry that this class does not store.
        return HashUtils.appendTail(stringBuilder, this.isConfirmButtonLoading, ", dialog=null)");
    }

    /** copy$default under the name the months step (app.ui4.MultiActionLambda, kind 20) calls. */
    public static RentVehicleViewState copy(RentVehicleViewState state, List months, Pair startDay, Pair endDay, Pair currentDay, Pair maxDay, int rentCalendarTimeFrameMinutes, int startTimeIndex, int endTimeIndex, boolean isConfirmButtonLoading, int mask) {
        // Same mask rules as copy$default, with nothing added.
        return copy$default(state, months, startDay, endDay, currentDay, maxDay, rentCalendarTimeFrameMinutes, startTimeIndex, endTimeIndex, isConfirmButtonLoading, mask);
    }
}
