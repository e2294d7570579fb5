/*
 * Routes a selection callback to the payment sheet view model, with _arity choosing the branch.
 * Arity 0 forwards a payment selection. Arity 1 treats the value as a payment method to edit: it
 * builds a PaymentSheetConfig whose callbacks are further lambdas bound to the same view model,
 * then moves the sheet to a RentalRequest. Any other arity removes the payment method in the
 * background.
 */
package app.ui.paymentsheet

import androidx.lifecycle.viewModelScope
import app.flow4.MultiCaseSuspendLambda
import app.navigation5.NavigationLambda
import app.payment.form.PaymentSheetSuspendAction
import app.payment.form.PaymentSheetViewModel
import app.payment.form.RemoveMethodSuspend
import app.payment.ui.PaymentSheetConfig
import app.payment.ui2.EventTask
import app.ui.mapper.SheetState
import app.ui.mapper.SheetStateHolder
import com.stripe.android.model.PaymentMethod
import com.stripe.android.paymentsheet.model.PaymentSelection
import kotlinx.coroutines.launch

class SelectionHandler(
    private val _arity: Int,
    private val receiver: PaymentSheetViewModel,
) : (Any?) -> Unit {
    override fun invoke(p0: Any?) {
        when (_arity) {
            // A value of the wrong type for the branch fails its cast with ClassCastException.
            0 -> receiver.handlePaymentMethodSelected(p0 as PaymentSelection)
            else -> onSelectionChanged(p0 as PaymentMethod)
        }
    }

    /**
     * Can also be called directly; with _arity 0 it falls to the removal branch, since only 1
     * selects the edit path.
     */
    fun onSelectionChanged(r: PaymentMethod) {
        when (_arity) {
            1 -> {
                val holder = receiver.sheetStateHolder as SheetStateHolder
                // Re-publishes a SheetState built from the holder's own current enabled, visible
                // and editable flags, so the three values stay the same.
                holder.update(SheetState(holder.isEnabled, holder.isVisible, holder.isEditable))
                // True when the config flag is set or more than one saved entry exists.
                val l = receiver.config.isReadOnly || receiver.savedPaymentsState.state.value.items.filterIsInstance<EventTask>().size > 1
                val i = r.type
                val config = PaymentSheetConfig(
                    onSelectionChange = r,
                    countryCode = receiver.formatSelection(i?.code),
                    onSavePaymentMethod = NavigationLambda(6, receiver),
                    onPayClick = PaymentSheetSuspendAction(receiver),
                    onPayClicks = MultiCaseSuspendLambda(receiver, null, 3),
                    canSwitchPayMethod = l,
                )
                receiver.transitionTo(RentalRequest(config))
            }
            else -> {
                // Remove the payment method by its id, if it has one.
                val i = r.id
                if (i != null) {
                    // Runs in viewModelScope, so this returns before removal finishes, and the job
                    // is cancelled if the view model is cleared.
                    receiver.viewModelScope.launch {
                        RemoveMethodSuspend(receiver, i).invoke()
                    }
                }
            }
        }
    }
}
