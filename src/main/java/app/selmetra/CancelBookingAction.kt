/*
 * Runs one cancel-booking screen action on the view model, chosen by the kind given at
 * construction. Kind 1 starts the cancel flow through BookingDialogs.showDialog in the view
 * model's scope. Kind 0 and every other kind pop back to the cancel route pattern.
 */
package app.selmetra

import androidx.lifecycle.viewModelScope
import app.cache.CodeInputDispatcher
import app.flow5.BookingDialogs
import app.navigation2.PopBackStackUpTo

class CancelBookingAction(private val kind: Int, private val receiver: SelmeTraViewModel) : Function0<Unit> {

    override fun invoke() {
        dispatch()
    }

    private fun dispatch() {
        when (kind) {
            0 -> {
                val navigator = receiver.navigator
                val e = PopBackStackUpTo("cancelSelmeTraRoute/{argumentPlaceholder}", true)
                navigator.navigate(e)
            }
            1 -> {
                val scope = receiver.viewModelScope
                val requestState = receiver.requestState
                val b = CancelBookingSuccessCoroutine(receiver)
                // The cancel request is wrapped in a suspend lambda instead of being called here,
                // so it does not run during dispatch itself.
                val c = suspend { cancelBookingCoroutine(receiver) }
                val d = CancelBookingErrorCoroutine(receiver)
                val e2 = CodeInputDispatcher(13, receiver)
                BookingDialogs.showDialog(requestState, scope, b, c, d, null, e2)
            }
            else -> {
                val navigator = receiver.navigator
                val e = PopBackStackUpTo("cancelSelmeTraRoute/{argumentPlaceholder}", true)
                navigator.navigate(e)
            }
        }
    }

}
