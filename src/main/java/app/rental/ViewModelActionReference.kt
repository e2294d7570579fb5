/*
 * Runs one of two ZoneMapViewModel actions chosen by kind: 0 handles the back button, and any
 * other value opens the calendar dialog. Both read and write the view model's state directly and
 * navigate through its routeNavigator.
 */
package app.rental

import androidx.compose.runtime.snapshots.Snapshot
import tormevan.app.ui.screens.rentalcalendar.CalendarDialogArgs
import ui.RentalComponents

class ViewModelActionReference(
    private val kind: Int,
    private val receiver: ZoneMapViewModel
) : () -> Unit {

    override fun invoke() {
        when (kind) {
            0 -> onBackButtonClick()
            else -> onDateClick()
        }
    }

    private fun onBackButtonClick() {
        // The whole back action is ignored while loading is in progress.
        if (!receiver.loadingState.value) {
            receiver.zoneInfoJob?.cancel()
            receiver.selectedVehicleState.value = null
            // The package id is written inside a mutable snapshot, so the change is applied
            // atomically when the block returns.
            Snapshot.withMutableSnapshot {
                receiver.selectedPackageId = -1
            }
            val navigationEventsTarget = receiver.navDestination
            // Navigation happens only when the view model holds a destination.
            if (navigationEventsTarget != null) {
                receiver.routeNavigator.navigate(navigationEventsTarget)
            }
        }
    }

    private fun onDateClick() {
        val dateRange = receiver.timeRangeState.value
        // Nothing happens until a start date is set, since an empty startDate string means no
        // range; endDate is passed on without any check.
        if (dateRange.startDate.length != 0) {
            val endTime = dateRange.endDate
            val startTime = dateRange.startDate
            receiver.routeNavigator.navigate(
                RentalComponents.calendarDialogEvent(
                    CalendarDialogArgs(startTime, endTime)
                )
            )
        }
    }
}
