/*
 * Turns a dialog button into a view model action. Dismissing pops the back stack up to and
 * including the reservation route. Confirming reads the latest location and hands BookingDialogs
 * the loading, lookup, success and error callbacks, all bound to the same view model.
 */
package app.reservation

import app.navigation2.PopBackStackUpTo
import app.location.toLatLng
import app.flow5.BookingDialogs
import androidx.lifecycle.viewModelScope
import android.location.Location

// Kind 1 is the positive button click; kinds 0 and 2 dismiss the dialog.
class ScreenActionAdapter(val kind: Int, private val receiver: ReservationViewModel) : () -> Unit {
    override fun invoke() {
        handleAction()
    }

    fun handleAction() {
        when (kind) {
            0 -> {
                receiver.navigator.navigate(PopBackStackUpTo("reservationRoute/{argumentPlaceholder}", true))
            }
            1 -> {
                val value = receiver.tokenStore.locationUpdates.value as Location?
                val lng = value?.let { it.toLatLng() }
                val scope = receiver.viewModelScope
                BookingDialogs.show(receiver.vehicleRepository, scope, StartLoadingLambda(receiver, null), { lookUpLocation(receiver, lng) }, ReserveVehicleResponseHandler(receiver, null), ReservationErrorHandler(receiver, null))
            }
            else -> {
                receiver.navigator.navigate(PopBackStackUpTo("reservationRoute/{argumentPlaceholder}", true))
            }
        }
    }
}
