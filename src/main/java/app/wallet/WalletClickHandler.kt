/*
 * Turns one integer-coded wallet action into work on a WalletViewModel. The handler is a
 * no-argument function, so it can be passed directly as a click callback, and each invocation
 * branches on kind. Some kinds launch a job in the view model's scope. Some first record an
 * AutoTopUpState so the screen reflects the pending action. The rest navigate through the view
 * model's navigation host or refresh the wallet.
 */
package app.wallet

import androidx.compose.runtime.snapshots.Snapshot
import app.common.AppCoroutines
import app.navigation.typecast.AppExtensions
import app.navigation2.PopBackStackUpTo
import tormevan.app.ui.screens.paymentmethod.PaymentMethodArgs

/**
 * kind is fixed at construction, so an instance always performs the same action; any value outside
 * 0–8 is not rejected but takes the else branch.
 */
class WalletClickHandler(
    private val kind: Int,
    private val viewModel: WalletViewModel,
) : () -> Unit {

    override fun invoke() {
        when (kind) {
            0 -> {
                val vm = viewModel
                // Unlike kinds 3 and 5, no action state is recorded before this job is launched.
                AppCoroutines.launch(
                    AppExtensions.viewModelScope(vm),
                    null,
                    0,
                    StripeGooglePayJob(vm, null),
                    3)
            }

            1, 2 -> {
                viewModel.onStripePaymentResultError()
            }

            3 -> {
                // The state change is applied as one snapshot before TopUpJob is launched, so the
                // job starts with the state already TopUp.
                Snapshot.withMutableSnapshot { viewModel.setActionState(AutoTopUpState.TopUp) }
                val vm = viewModel
                AppCoroutines.launch(
                    AppExtensions.viewModelScope(vm),
                    null,
                    0,
                    TopUpJob(vm, null),
                    3)
            }

            4 -> {
                val host = viewModel.navigationHost

                // navigationHost must be set before this kind is invoked, because the !! throws
                // NullPointerException when it is null.
                host!!.navigate(
                    PopBackStackUpTo(
                        "walletRoute/{argumentPlaceholder}",
                        true))
            }

            5 -> {
                Snapshot.withMutableSnapshot { viewModel.setActionState(AutoTopUpState.Debt) }
                val vm = viewModel
                AppCoroutines.launch(
                    AppExtensions.viewModelScope(vm),
                    null,
                    0,
                    PayDebtJob(vm, null),
                    3)
            }

            6 -> {
                Snapshot.withMutableSnapshot { viewModel.setActionState(AutoTopUpState.AddEditCard) }
                // This kind launches no job: it only resets payRequiredStarted and schedules a
                // refresh with a delay argument of 0L.
                viewModel.payRequiredStarted = false
                viewModel.scheduleRefresh(0L)
            }

            7 -> {
                val vm = viewModel
                AppCoroutines.launch(
                    AppExtensions.viewModelScope(vm),
                    null,
                    0,
                    AddPromoCodeJob(vm, null),
                    3)
            }

            8 -> {
                val walletArgs = viewModel.args
                val host = viewModel.navigationHost

                // The destination copies the wallet's own args: source becomes controlFlow and
                // payRequired becomes closeButton, so payRequired true opens the payment method
                // screen with closeButton true.
                val route =
                    AppExtensions.paymentMethodDestination(
                        PaymentMethodArgs(
                            controlFlow = walletArgs.source,
                            closeButton = walletArgs.payRequired))

                host!!.navigate(route)
            }

            else -> {
                val walletArgs = viewModel.args

                // For example, payRequired false with closeOnSuccess true still pops to the wallet
                // route; the wallet is refreshed in place only when both are false.
                if (walletArgs.payRequired || walletArgs.closeOnSuccess) {
                    val host = viewModel.navigationHost

                    host!!.navigate(
                        PopBackStackUpTo(
                            "walletRoute/{argumentPlaceholder}",
                            true))
                } else {
                    viewModel.refresh(null, WalletViewModelCallback(viewModel, 1))
                }
            }
        }
    }
}
