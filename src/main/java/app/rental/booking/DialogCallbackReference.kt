/*
 * Dialog callback chosen by case: case 0 navigates back to the home route, keeping that entry. Any
 * other case turns the selected days and time-slot indexes into ISO date-time strings. It then
 * starts a pricing request through the repository, extending a booking or submitting pickup and
 * drop-off times, with loading, success and failure handlers attached.
 */
package app.rental.booking

import androidx.lifecycle.viewModelScope
import app.navigation2.PopBackStackUpTo
import calendar.CalendarMonth
import java.time.LocalDateTime
import java.time.format.DateTimeFormatter

internal class DialogCallbackReference(
    private val caseId: Int,
    private val receiver: RentCalendarViewModel
) : () -> Unit {
    override fun invoke() {
        when (caseId) {
            0 -> {
                // When barsState is null, nothing navigates.
                receiver.barsState?.navigate(PopBackStackUpTo("homeRoute", false))
            }

            else -> {
                // startDay must be set here; otherwise !! throws NullPointerException, and the
                // casts expect a String day and a CalendarMonth.
                val currentState = receiver.viewStateHolder.state.value as RentVehicleViewState
                // Hour and minute come from slot index times frame length: index 5 with 30-minute
                // frames is 150 minutes, so 5*30/60 = 2 and 150 % 60 = 30 give 02:30. Values out
                // of range, such as hour 24, make LocalDateTime.of throw DateTimeException.
                val pickupDateTime = LocalDateTime.of(
                    (currentState.startDay!!.second as CalendarMonth).year,
                    (currentState.startDay!!.second as CalendarMonth).monthNumber,
                    (currentState.startDay!!.first as String).toInt(),
                    currentState.startTimeIndex * currentState.rentCalendarTimeFrameMinutes / 60,
                    currentState.startTimeIndex * currentState.rentCalendarTimeFrameMinutes % 60
                ).format(DateTimeFormatter.ISO_DATE_TIME)
                // With no end day chosen, the start day is used, so a same-day rental pairs the
                // start date with the end time slot.
                val dropoffDateTime = LocalDateTime.of(
                    ((currentState.endDay ?: currentState.startDay!!).second as CalendarMonth).year,
                    ((currentState.endDay ?: currentState.startDay!!).second as CalendarMonth).monthNumber,
                    ((currentState.endDay
                        ?: currentState.startDay!!).first as String).toInt(),
                    currentState.endTimeIndex * currentState.rentCalendarTimeFrameMinutes / 60,
                    currentState.endTimeIndex * currentState.rentCalendarTimeFrameMinutes % 60
                ).format(DateTimeFormatter.ISO_DATE_TIME)

                // An extension sends only the new drop-off time; a new booking sends both times
                // and navigates with them on success.
                if (receiver.args.rentalMaxExtensionDate != null) {
                    receiver.pricingRepository.launch(
                        receiver.viewModelScope,
                        ShowLoadingOnStart(receiver, null),
                        { loadStringCoroutine(receiver, dropoffDateTime) },
                        ExtendBookingSuccessHandler(receiver, null),
                        ResetLoadingOnError(receiver, null)
                    )
                } else {
                    receiver.pricingRepository.launch(
                        receiver.viewModelScope,
                        ShowLoadingOnSubmit(receiver, null),
                        { loadPairCoroutine(receiver, pickupDateTime, dropoffDateTime) },
                        NavigateToCalendarResultAction(receiver, pickupDateTime, dropoffDateTime, null),
                        ResetLoadingOnCancel(receiver, null)
                    )
                }
            }
        }
    }
}
