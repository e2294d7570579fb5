/*
 * Starts an automatic top-up charge. It marks the current action state as in progress, waits for
 * the first non-null wallet balance, and picks the amount from the state it started in. A missing
 * or non-positive amount resets the state to None. Otherwise a TopUpSubmit for routeId is launched
 * on the constructor's scope, with StripeChargeHandler on success and AutoTopUpFailure on error.
 */
package app.wallet

import androidx.compose.runtime.snapshots.Snapshot
import app.flow5.BookingDialogs
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first
import tormevan.rider.data.payment.WalletResponse
import tormevan.rider.data.user.User

class AutoTopUpCheck(
    private val viewModel: WalletViewModel,
    private val scope: CoroutineScope,
    private val routeId: String
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        // Read before the in-progress update, so the amount choice below still sees the starting
        // state.
        val state = viewModel.getActionState()
        Snapshot.withMutableSnapshot {
            viewModel.setActionState(state.inProgress())
        }
        // Suspends until balanceState emits a non-null value, and the cast throws if that value is
        // not a WalletResponse.
        val wallet = viewModel.balanceState.filterNotNull().first() as WalletResponse
        // The amount source depends on the state the check started from
        val amount = when (state.ordinal) {
            9 -> wallet.topUpOptions[WalletViewModel.getTopUpOptionIndex(viewModel)].amount.toLong()
            3, 5 -> if (viewModel.payRequiredStarted) wallet.requiredAmount else wallet.topUpAmount
            11 -> viewModel.config.amount
            1 -> {
                val user = viewModel.paymentMethodSource.user.filterNotNull().first() as User
                user.autoTopUpAmount
            }
            10 -> viewModel.payAmount.toLong()
            else -> -1L
        }
        // An unlisted ordinal gives -1 and ends here, as does a null user or config amount, so no
        // charge is made.
        if (amount == null || amount <= 0) {
            Snapshot.withMutableSnapshot {
                viewModel.setActionState(AutoTopUpState.None)
            }
        } else {
            viewModel.sideEffects.launchTask(
                this.scope,
                task = TopUpSubmit(viewModel, routeId, amount),
                onSuccess = StripeChargeHandler(viewModel),
                onError = AutoTopUpFailure(viewModel)
            )
        }
    }
}
