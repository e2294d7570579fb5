/*
 * Builds the schedule picker from the map view model's taxi classes, keeping the chosen date
 * index, the chosen time index and a flag that locks the picker's inputs in remembered state.
 * ScheduleConfirmAction gets those state objects themselves, with the schedule and onSelect, so it
 * reads the indices current at the press.
 */
package app.rider.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import app.schedule.FlowCollectorAction
import app.schedule.ScheduleConfirmAction
import app.taxi.nav.TaxiMapViewModel
import localization.LocalizedStrings

/**
 * The taxi ride's schedule picker, as the compiled-form route calls it: the dates and times the
 * route's classes may be scheduled for (the first date entry is "now"), choosing them asks for the
 * classes again for that date and time (ScheduleConfirmAction), cancelling hands [onSelect] -1.
 * Without dates to offer it shows nothing. Written from its callers (app.schedule.ScheduledRideRoute,
 * ScheduleBarContent): the first commit lacks it.
 */
fun ScheduleSelector(
    viewModel: TaxiMapViewModel,
    onSelect: (Int) -> Unit,
    state: FlowCollectorAction?,
    composer: Composer,
    changed: Int,
    forceRecomposeFlags: Int,
) {
    // Returns before any state is remembered when the classes or their schedule are null.
    val schedule = viewModel.placesState.taxiClasses.value?.schedule ?: return
    // Both indices start at 0, which in the dates list is the "now" entry.
    val dateState = remember { mutableIntStateOf(0) }
    val timeState = remember { mutableIntStateOf(0) }
    val pickerState = remember { mutableStateOf(false) }
    val scope = rememberCoroutineScope()
    // The dates list is schedule.dates with "now" before it: with two dates there are three
    // entries, and index 1 is schedule.dates[0].
    ScheduledTimePicker(
        LocalizedStrings.store,
        listOf(LocalizedStrings.localize("taxi.scheduled.ride.now")) + schedule.dates.map { it.title },
        schedule.times.map { it.title },
        dateState.intValue,
        timeState.intValue,
        { dateState.intValue = it },
        { timeState.intValue = it },
        ScheduleConfirmAction(viewModel, scope, schedule, dateState, timeState, pickerState, onSelect),
        { onSelect(-1) },
        pickerState.value,
        composer,
        0,
    )
}
