/*
 * Turns each view event from the more-vehicle-actions screen into navigation or background work on
 * its view model. Back and settings events pop this screen's route inclusively, and the ticket and
 * cancel events navigate with options that also pop it. Rental, locate and stop-ride events each
 * hand three suspend steps and a NavigationAction to BookingDialogs.launchRequest, along with the
 * shared reservationJobs and viewModelScope.
 */
package app.ui.vehicleactions

import android.os.SystemClock
import androidx.lifecycle.viewModelScope
import app.data.remote.ReservedVehicleState
import app.navigation.typecast.navigateTo
import androidx.navigation.navOptions as routeOf
import app.flow5.BookingDialogs
import app.navigation2.PopBackStackUpTo
import app.navigation2.StartActivityDestination
import app.ride.state.DispatchLambda
import tormevan.app.ui.screens.melnotix.MelnoTixArgs
import tormevan.app.ui.screens.reservationcancel.CancelReservationArgs

class EventHandler(private val receiver: MoreVehicleActionsViewModel) : (ViewEvent) -> Unit {
    override fun invoke(event: ViewEvent) {
        val viewModel = receiver
        val navigator = viewModel.navigator

        // With no else branch, any other ViewEvent does nothing.
        when (event) {
            is BackEvent -> navigator.launchEvent(PopBackStackUpTo("moreVehicleActionsRoute/{argumentPlaceholder}", true))
            is PreferenceEvent -> {
                // Destination 2 opens the reservation screen with this vehicle's name, id and
                // reservation minutes once storage runs the callback registered under this route.
                val onResult = NavigationAction(viewModel, 2)
                viewModel.storage.register("moreVehicleActionsRoute/{argumentPlaceholder}", onResult)
            }
            is MelnoTixEvent -> navigator.launchEvent(
                navigateTo(
                    MelnoTixArgs(viewModel.args.vehicleId),
                    routeOf(RouteConfigurer.ROUTE_8)
                )
            )
            is RentalEvent -> {
                val scope = viewModel.viewModelScope
                val startRide = StartRideSuspend(viewModel)
                // ReservationCheckSuspend calls vehicleService.endRide; destination 3, like every
                // destination but 2, only clears paymentState.
                val checkReservation = ReservationCheckSuspend(viewModel)
                val reportIssues = ReportIssuesSuspend(viewModel)
                val onFinished = NavigationAction(viewModel, 3)
                BookingDialogs.launchRequest(viewModel.reservationJobs,
                    scope,
                    startRide,
                    checkReservation,
                    reportIssues,
                    null, onFinished, 16
                )
            }
            is LocateEvent -> {
                val scope = viewModel.viewModelScope
                val locateVehicle = LocateVehicleSuspend(viewModel)
                // LoadVehicleSuspend calls vehicleService.reportIssues; destination 0 also just
                // clears paymentState.
                val loadVehicle = LoadVehicleSuspend(viewModel)
                val confirmEnd = ConfirmEndSuspend(viewModel)
                val onFinished = NavigationAction(viewModel, 0)
                BookingDialogs.launchRequest(viewModel.reservationJobs,
                    scope,
                    locateVehicle,
                    loadVehicle,
                    confirmEnd,
                    null, onFinished, 16
                )
            }
            is StopRideEvent -> {
                val scope = viewModel.viewModelScope
                val stopRide = StopRideSuspend(viewModel)
                // LocationFetchSuspend rings the vehicle with the last known location; destination
                // 1 clears paymentState.
                val fetchLocation = LocationFetchSuspend(viewModel)
                val lockVehicle = LockVehicleSuspend(viewModel)
                val onFinished = NavigationAction(viewModel, 1)
                BookingDialogs.launchRequest(viewModel.reservationJobs,
                    scope,
                    stopRide,
                    fetchLocation,
                    lockVehicle,
                    null, onFinished, 16
                )
            }
            is CancelEvent -> {
                val vehicleService = viewModel.vehicleService
                // A null reservation state gives 0 remaining, so nothing happens; a non-null value
                // of another type fails the cast.
                val it = vehicleService.reservationState.value as ReservedVehicleState?
                val remaining = it?.remainingMillis() ?: 0L
                if (remaining > 300L) {
                    // Turns the remaining time into a deadline on the boot-based elapsedRealtime
                    // clock: at 10000 with 60000 remaining, the argument is 70000.
                    val args = CancelReservationArgs(SystemClock.elapsedRealtime() + remaining)
                    navigator.launchEvent(navigateTo(args, routeOf(RouteConfigurer.ROUTE_6)))
                }
            }
            is OpenSettingsEvent -> {
                navigator.launchEvent(
                    StartActivityDestination(
                        DispatchLambda(10, viewModel)
                    )
                )
                // Sent after the activity-launch event, so this screen is popped inclusively once
                // the other activity has been requested.
                navigator.launchEvent(PopBackStackUpTo("moreVehicleActionsRoute/{argumentPlaceholder}", true))
            }
        }
    }
}
