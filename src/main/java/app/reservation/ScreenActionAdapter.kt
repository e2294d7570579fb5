package app.reservation

import Mg.PopBackStackUpTo
import Yd.LocationScopeUtils
import Zg.BookingDialogs
import android.location.Location

// Kind 1 is the positive button click; kinds 0 and 2 dismiss the dialog.
class ScreenActionAdapter(val kind: Int, private val receiver: ReservationViewModel) : () -> Unit {
    override fun invoke() {
        handleAction()
    }

    fun handleAction() {
        // Any kind other than 0 and 1 takes the same path as kind 0.
        when (kind) {
            0 -> {
                receiver.navigator.navigate(PopBackStackUpTo("reservationRoute/{argumentPlaceholder}", true))
            }
            1 -> {
                // Before the first location fix this is null, so lng stays null and the lookup
                // runs without coordinates.
                val value = receiver.tokenStore.locationSource.locationFlow.value as Location?
                val lng = value?.let { LocationScopeUtils.toLatLng(it) }
                val scope = LocationScopeUtils.viewModelScope(receiver)
                BookingDialogs.runFlow(receiver.vehicleRepository, scope, StartLoadingLambda(receiver), { lookUpLocation(receiver, lng) }, ReserveVehicleResponseHandler(receiver), ReservationErrorHandler(receiver))
            }
            else -> {
                receiver.navigator.navigate(PopBackStackUpTo("reservationRoute/{argumentPlaceholder}", true))
            }
        }
    }
}
