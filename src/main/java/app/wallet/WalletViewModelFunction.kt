/*
 * Wraps one of several WalletViewModel callbacks as a one-argument function chosen by index: a
 * Stripe payment method, a Stripe result message, a top-up option click, or the auto top-up
 * switch. The name and JVM signature passed to FunctionReferenceImpl identify that callback, while
 * invoke casts the argument and acts on the receiver view model itself. Saved-state writes go
 * through Snapshot.withMutableSnapshot, so the snapshotFlow-based states in the view model see
 * them.
 */
package app.wallet

import androidx.compose.runtime.snapshots.Snapshot
import androidx.lifecycle.viewModelScope
import com.stripe.android.model.PaymentMethod
import kotlin.jvm.internal.FunctionReferenceImpl
import kotlinx.coroutines.launch
import toggles.ToggleUpdate
import app.wallet.AutoTopUpState as Action

class WalletViewModelFunction(private val index: Int, viewModel: WalletViewModel) : FunctionReferenceImpl(
    1,
    viewModel,
    WalletViewModel::class.java,
    when (index) {
        1 -> "onStripePaymentResultSuccess"
        2 -> "onTopUpOptionClick"
        3 -> "onAutoTopUpCheckedChange"
        else -> "onStripePaymentMethod"
    },
    when (index) {
        1 -> "onStripePaymentResultSuccess(Ljava/lang/String;)V"
        2 -> "onTopUpOptionClick(I)V"
        3 -> "onAutoTopUpCheckedChange(Z)V"
        else -> "onStripePaymentMethod(Lcom/stripe/android/model/PaymentMethod;)V"
    },
    0
), (Any?) -> Any? {

    override fun invoke(value: Any?): Any? {
        when (index) {
            0 -> {
                val paymentMethod = value as PaymentMethod
                val viewModel = receiver as WalletViewModel
                val paymentMethodId = paymentMethod.id
                // A payment method without an id can't be processed, so the action is reset to
                // None and nothing else happens.
                if (paymentMethodId == null) {
                    Snapshot.withMutableSnapshot {
                        viewModel._action = Action.None
                    }
                    return Unit
                }
                val ordinal = viewModel._action.ordinal
                // Unless the action's ordinal is 3 or 5, the id is processed at once. For those
                // two ordinals it is also processed at once when skipPaymentConfirmation is set;
                // otherwise a confirmation coroutine runs first.
                if (ordinal != 3 && ordinal != 5) {
                    WalletViewModel.processStripeSuccess(paymentMethodId, viewModel)
                } else if (viewModel.skipPaymentConfirmation) {
                    WalletViewModel.processStripeSuccess(paymentMethodId, viewModel)
                } else {
                    viewModel.viewModelScope.launch(
                        block = StripePaymentMethodConfirmation(viewModel, paymentMethodId, null)
                    )
                }
                return Unit
            }
            1 -> {
                val message = value as String?
                val viewModel = receiver as WalletViewModel
                // A null message is accepted, and completePaymentFlow then shows no message.
                WalletViewModel.completePaymentFlow(message, viewModel)
                return Unit
            }
            2 -> {
                // Any Number is accepted and truncated to Int. For example, 2.7 stores 2.
                val optionIndex = (value as Number).toInt()
                val viewModel = receiver as WalletViewModel
                Snapshot.withMutableSnapshot {
                    viewModel._selectedTopUpOptionIndex = optionIndex
                }
                return Unit
            }
            else -> {
                val checked = value as Boolean
                val viewModel = receiver as WalletViewModel
                Snapshot.withMutableSnapshot {
                    // The action is set before the request starts, and the UI state gets the new
                    // checked value before the request's result arrives.
                    viewModel._action = Action.AutoTopUp
                }
                viewModel.updateState(null, ToggleUpdate(checked, 9))
                val scope = viewModel.viewModelScope
                // The checked value goes to both the request and its result handler.
                // ActionCallback 2 is passed as the finishing step.
                viewModel.sideEffects.launchRequest(
                    scope = scope,
                    onStart = AutoTopUpStart(viewModel, null),
                    request = AutoTopUpRequest(viewModel, checked, null),
                    onSuccess = AutoTopUpResult(viewModel, checked, null),
                    onFinish = ActionCallback(viewModel, 2)
                )
                return Unit
            }
        }
    }
}
