/*
 * Provides the suspend steps that the more-vehicle-actions screen wraps around its requests. Three
 * start steps each write one event object into the view model's paymentState, so that state names
 * the request that is running. Three result steps take the response without reading it, then
 * update routeState and close the screen, close the screen, or clear paymentState.
 */
package app.ui.vehicleactions

import app.navigation2.PopBackStackUpTo

/**
 * The steps around the screen's requests (EventHandler): each start step marks its event as the one
 * in progress ([MoreVehicleActionsViewModel.paymentState], which NavigationAction clears when the
 * request is over), each success step does what the answer asks of the screen.
 */
class StartRideSuspend(private val viewModel: MoreVehicleActionsViewModel) : suspend () -> Unit {
    /**
     * Overwrites any event already in paymentState, so only the latest start step is remembered.
     */
    override suspend fun invoke() {
        viewModel.paymentState.value = RentalEvent
    }
}

class LocateVehicleSuspend(private val viewModel: MoreVehicleActionsViewModel) : suspend () -> Unit {
    override suspend fun invoke() {
        viewModel.paymentState.value = LocateEvent
    }
}

class StopRideSuspend(private val viewModel: MoreVehicleActionsViewModel) : suspend () -> Unit {
    override suspend fun invoke() {
        viewModel.paymentState.value = StopRideEvent
    }
}

/** The paused ride goes on: the screen shows the vehicle as no longer paused and closes. */
class ReportIssuesSuspend(private val viewModel: MoreVehicleActionsViewModel) : suspend (Any?) -> Unit {
    override suspend fun invoke(response: Any?) {
        // routeState is set to false before navigating, so the new value is in place by the time
        // the screen is popped.
        viewModel.routeState.value = false
        viewModel.navigator.launchEvent(PopBackStackUpTo("moreVehicleActionsRoute/{argumentPlaceholder}", true))
    }
}

/** The vehicle's issues were sent: the screen closes. */
class ConfirmEndSuspend(private val viewModel: MoreVehicleActionsViewModel) : suspend (Any?) -> Unit {
    override suspend fun invoke(response: Any?) {
        // Uses the same route and flag as ReportIssuesSuspend, so both results leave the screen
        // the same way.
        viewModel.navigator.launchEvent(PopBackStackUpTo("moreVehicleActionsRoute/{argumentPlaceholder}", true))
    }
}

/** The vehicle rang: the screen stays. */
class LockVehicleSuspend(private val viewModel: MoreVehicleActionsViewModel) : suspend (Any?) -> Unit {
    override suspend fun invoke(response: Any?) {
        // Only this step puts null back into paymentState, ending the in-progress mark without
        // navigating.
        viewModel.paymentState.value = null
    }
}
