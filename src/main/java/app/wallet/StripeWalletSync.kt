/*
 * Chooses how to top up by wallet provider. For any provider other than STRIPE it marks the action
 * state in progress and launches a TopUpRequest keyed by the provider on the view model's scope,
 * with TopUpResultHandler and TopUpErrorHandler as callbacks. For STRIPE it asks the navigator to
 * open a payment method.
 */
package app.wallet

import androidx.compose.runtime.snapshots.Snapshot
import androidx.lifecycle.viewModelScope
import app.flow5.BookingDialogs
import app.payments.LaunchPaymentMethod
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first
import tormevan.rider.data.payment.WalletResponse
import tormevan.rider.data.user.User

class StripeWalletSync(
    private val viewModel: WalletViewModel,
    private val amount: Long
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        val wallet = viewModel.balanceState.filterNotNull().first() as WalletResponse
        if (wallet.provider != "STRIPE") {
            Snapshot.withMutableSnapshot {
                viewModel.setActionState(viewModel.getActionState().inProgress())
            }
            viewModel.sideEffects.launchTask(
                viewModel.viewModelScope,
                task = TopUpRequest(
                    viewModel = viewModel,
                    key = wallet.provider,
                    amount = amount
                ),
                onSuccess = TopUpResultHandler(viewModel, wallet.provider),
                onError = TopUpErrorHandler(viewModel)
            )
            // This return keeps the non-Stripe path from also sending the payment method action
            // below.
            return
        }
        // Waits for the first non-null item of the flow held in lazyUi.value, and the cast throws
        // if it is not a User.
        val user = viewModel.lazyUi.value.filterNotNull().first() as User
        // Passes true when the user has no saved payment method.
        viewModel.navigator.actions.send(LaunchPaymentMethod(!user.hasPaymentMethod))
    }
}
