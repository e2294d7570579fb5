/*
 * Routes the start ride screen's three click actions by kind: 0 starts the ride, 1 opens support
 * for this ride, and any other kind pops back from the start ride route.
 */
package app.startride

import android.location.Location
import app.common.UiExtensions
import app.cache.CodeInputDispatcher
import app.navigation2.PopBackStackUpTo
import common.ContactSupportArgs as SupportArgs

/**
 * Click handlers of [StartRideViewModel], selected by [kind]: start ride, support
 * and back button.
 */
class StartRideAction(private val kind: Int, private val receiver: StartRideViewModel) : () -> Unit {
    override fun invoke() {
        when (kind) {
            0 -> {
                val vm = receiver
                val s = vm.loadingState
                // Raised before the request launches, so the screen shows loading while the
                // coordinator runs the start job.
                s.value = true
                // The last known location may be missing; then loc is null and the ride starts
                // without coordinates.
                val last = vm.locationSource.updates.lastLocation.value as Location?
                val loc = last?.let { UiExtensions.toLatLng(it) }

                val shareJob = UiExtensions.viewModelScope(vm)
                val startJob = StartRideLocationJob(vm, loc)
                val onResult = StartRideViewModelErrorJob(vm, null)
                val onNavigate = CodeInputDispatcher(11, vm)
                vm.rideCoordinator.launch(
                    shareJob,
                    body = startJob,
                    onSuccess = onResult,
                    onFinally = onNavigate,
                )
            }

            1 -> {
                val vm = receiver
                val s = vm.args
                val c = s.vehicleName

                // Support receives the ride type and vehicle name taken from the screen's
                // arguments.
                val e = UiExtensions.supportDestination(SupportArgs(s.rideType, c))

                val n = vm.navigator
                n.navigate(e)
            }

            else -> {
                val h = PopBackStackUpTo("startRideRoute/{argumentPlaceholder}", true)
                receiver.navigator.navigate(h)
            }
        }
    }
}
