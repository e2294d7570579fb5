/*
 * Runs one of two dialog actions on a CancelReservationViewModel, chosen by kind. Kind 0, or any
 * value other than 1, calls onDismissRequest. Kind 1 passes the view model's event tracker, scope
 * and callback lambdas to BookingDialogs.show.
 */
package app.dialog

import androidx.lifecycle.viewModelScope
import app.flow5.BookingDialogs

internal class DialogCallbackRef(
    private val kind: Int,
    private val receiver: CancelReservationViewModel) : () -> Unit {
    override fun invoke() {
        when (kind) {
            0 -> receiver.onDismissRequest()
            1 -> {
                val scope = receiver.viewModelScope
                val setLoading = SetLoadingTrueLambda(receiver, null)
                // Bound reference to SuspendRunner.run, which calls
                // preferences.cancelReservation() on this view model.
                val suspendRunner = SuspendRunner(receiver)::run
                val navigateHome = NavigateHomeLambda(receiver, null)
                val clearLoadingError = ClearLoadingErrorLambda(receiver, null)
                app.flow5.BookingDialogs.show(
                    receiver.eventTracker,
                    scope,
                    setLoading,
                    suspendRunner,
                    navigateHome,
                    clearLoadingError
                )
            }
            else -> receiver.onDismissRequest()
        }
    }
}
