/*
 * Handles a tap on a calendar day, given as a day string and its month. With a maximum extension
 * date in the args, the tap is only sent as an event. Otherwise it chooses whether the tap starts
 * a range, moves the start or closes the range, and applies that DateStateUpdate case through
 * applyBarColor.
 */
package app.rental.booking

import calendar.CalendarMonth
import kotlinx.coroutines.channels.trySendBlocking

internal operator fun RentCalendarViewModel.invoke(caseId: String, extra: CalendarMonth) {
        if (args.rentalMaxExtensionDate != null) {
            events.trySendBlocking(RentalTimeEvent2.DateSelected(Pair(caseId, extra)))
        } else {
            val current = viewStateHolder.state.value as RentVehicleViewState
            val start = current.startDay
            // A tap is compared only while a start exists without an end; with no start or with a
            // full range, the tap starts a fresh selection.
            if (start != null && current.endDay == null) {
                val startDay = (start.second as CalendarMonth)
                // Compare the already selected start date with the newly picked one
                val comparison = if (startDay.year == extra.year) {
                    if (startDay.monthNumber == extra.monthNumber) {
                        (start.first as String).toInt().compareTo(caseId.toInt())
                    } else {
                        startDay.monthNumber.compareTo(extra.monthNumber)
                    }
                } else {
                    startDay.year.compareTo(extra.year)
                }
                // An earlier tap replaces the start, a later tap sets the end, and a tap on the
                // start day itself (comparison 0) changes nothing.
                if (comparison > 0) {
                    applyBarColor(null) { DateStateUpdate(caseId, extra, 1)(it as RentVehicleViewState) }
                } else if (comparison < 0) {
                    applyBarColor(null) { DateStateUpdate(caseId, extra, 2)(it as RentVehicleViewState) }
                }
            } else {
                applyBarColor(null) { DateStateUpdate(caseId, extra, 0)(it as RentVehicleViewState) }
            }
        }
    }
