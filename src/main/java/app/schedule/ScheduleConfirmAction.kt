/*
 * Turns the two picker indices into a scheduled date and time and, when the view model's places
 * are known, starts a ride request through placesState. That request gets callbacks that update
 * the picker flag or report to onSelect.
 */
package app.schedule

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import app.rental.EventDispatchAction
import app.webview2.StateFlagUpdater
import app.taxi.nav.ScheduledDateTime
import app.taxi.nav.TaxiMapViewModel
import kotlin.jvm.internal.Lambda
import tormevan.rider.data.taxi.ScheduledData
import tormevan.rider.data.taxi.ScheduledDate
import tormevan.rider.data.taxi.ScheduledTime

class ScheduleConfirmAction(
    val viewModel: TaxiMapViewModel,
    val scheduleState: CoroutineScope,
    val scheduleData: ScheduledData,
    val dateState: MutableIntState,
    val timeState: MutableIntState,
    val pickerState: MutableState<Boolean>,
    val onSelect: (Int) -> Unit,
) : Lambda<Unit>(0), Function0<Unit> {
    override fun invoke() {
        val placesState = viewModel.placesState
        val date = dateState.intValue
        // Index 0 means no date was chosen; the dates start at index 1
        val scheduledDateTime = if (date == 0) {
            ScheduledDateTime(null, null)
        } else {
            // The date index is shifted down by one, but the time index reads times directly: date
            // 2 and time 0 give dates[1] and times[0].
            ScheduledDateTime(
                scheduleData.dates[date - 1] as ScheduledDate,
                scheduleData.times[timeState.intValue] as ScheduledTime,
            )
        }
        // The clear and error callbacks both wrap pickerState, and the success callback wraps
        // onSelect.
        val onClearScheduledInput = StateFlagUpdater(pickerState as MutableState<Any?>, 22)
        val onScheduleSuccess = EventDispatchAction(onSelect as (Any) -> Unit, 12)
        val onScheduleError = StateFlagUpdater(pickerState as MutableState<Any?>, 23)
        val places = placesState.places.value
        // When no places are loaded, the action does nothing: no request starts and no callback
        // runs.
        if (places != null) {
            placesState.launchRideRequest(
                scope = scheduleState,
                places = places,
                scheduledDateTime = scheduledDateTime,
                clearScheduledInput = true,
                onClearScheduledInput = onClearScheduledInput,
                onScheduleSuccess = onScheduleSuccess,
                onScheduleError = onScheduleError,
            )
        }
    }
}
