package app.rental.booking

/** The state with the given fields replaced, as a Kotlin data class's copy makes it. */
internal fun RentVehicleViewState.copy(
    months: List<*> = this.months,
    startDay: Pair<*, *>? = this.startDay,
    endDay: Pair<*, *>? = this.endDay,
    currentDay: Pair<*, *>? = this.currentDay,
    maxDay: Pair<*, *>? = this.maxDay,
    rentCalendarTimeFrameMinutes: Int = this.rentCalendarTimeFrameMinutes,
    startTimeIndex: Int = this.startTimeIndex,
    endTimeIndex: Int = this.endTimeIndex,
    isConfirmButtonLoading: Boolean = this.isConfirmButtonLoading,
) = RentVehicleViewState(
    showAvailableCarsButton, months, startDay, endDay, currentDay, maxDay,
    rentCalendarTimeFrameMinutes, startTimeIndex, endTimeIndex, isConfirmButtonLoading,
)
