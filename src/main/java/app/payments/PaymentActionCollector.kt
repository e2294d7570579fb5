/*
 * Turns each payment action into a UI side effect. Depending on the action, it opens the
 * saved-methods or add-payment-method screen, or starts a timer once the selection state yields a
 * value. It can also pass a client secret or confirmation params to the result target while
 * updating the error state. Actions arrive through emit, which hands each one to handleAction.
 */
package app.payments

import android.content.Context
import android.content.Intent
import androidx.activity.result.ActivityResultLauncher
import androidx.compose.runtime.MutableState
import app.paymentmodel.PaymentMethodType
import app.paymentresult.PaymentResultSink
import app.paymentresult.PaymentResultTarget
import app.paymentview.AddPaymentMethodArgs
import app.paymentview.PaymentMethodsArgs
import app.rental.IndexedFlow
import app.support2.createFlow
import app.tasks.FormatTask
import app.webview2.StateFlagUpdater
import com.stripe.android.view.AddPaymentMethodActivity
import com.stripe.android.view.PaymentMethodsActivity
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.first

class PaymentActionCollector(
    private val context: Context,
    private val paymentMethodsLauncher: ActivityResultLauncher<Intent>,
    private val timer: FormatTask,
    private val clientSecret: String,
    private val resultCallback: PaymentResultTarget,
    private val addCardLauncher: ActivityResultLauncher<Intent>,
    private val selectedState: MutableState<Boolean>,
    private val errorState: MutableState<String>,
) : FlowCollector<FlowCollectorAction> {

    /**
     * Runs inside the flow collection, so a branch that suspends, as TimerElapsed does, holds back
     * every later action until it returns.
     */
    suspend fun handleAction(action: FlowCollectorAction) {
        when (action) {
            is LaunchPaymentMethod -> {
                val canDeletePaymentMethods = action.canDeletePaymentMethods
                // Opens the saved payment methods screen with only the Card type listed. The
                // current selectedState value and the action's delete flag travel in the
                // extra_activity_args extra, and the result goes to paymentMethodsLauncher's
                // callback.
                paymentMethodsLauncher.launch(
                    Intent(context, PaymentMethodsActivity::class.java)
                        .putExtra(
                            "extra_activity_args",
                            PaymentMethodsArgs(
                                null,
                                0,
                                0,
                                false,
                                listOf(PaymentMethodType.Card),
                                null,
                                null,
                                1,
                                selectedState.value,
                                false,
                                canDeletePaymentMethods
                            ),
                        ),
                    null
                )
            }
            is TimerElapsed -> {
                // Suspends until the selection state flow yields its first value.
                IndexedFlow(
                    createFlow(StateFlagUpdater(selectedState as MutableState<Any?>, 21)),
                    13
                ).first()
                // The timer starts only after that wait and is keyed by clientSecret; delayMillis
                // is the value given to PaymentActionHub.submitAction, so submitAction(5000)
                // arrives here as 5000.
                timer.start(clientSecret, null, action.delayMillis, null)
            }
            is RequiresAction -> {
                // The cast below needs resultCallback to be a PaymentResultSink; otherwise it
                // throws ClassCastException, which escapes collect and ends the run.
                errorState.value = action.clientSecret
                (resultCallback as PaymentResultSink).applyClientSecret(action.clientSecret)
            }
            DismissPaymentFlow -> {
                // Opens the add-payment-method screen for a Card; its result goes to
                // addCardLauncher rather than paymentMethodsLauncher.
                addCardLauncher.launch(
                    Intent(context, AddPaymentMethodActivity::class.java)
                        .putExtra(
                            "extra_activity_args",
                            AddPaymentMethodArgs(
                                1,
                                false,
                                false,
                                PaymentMethodType.Card,
                                null,
                                0,
                                null
                            )
                        ),
                    null
                )
            }
            is ConfirmPaymentIntent -> {
                // Clears the error text before handing the params on; like RequiresAction, this
                // branch needs resultCallback to be a PaymentResultSink.
                errorState.value = ""
                (resultCallback as PaymentResultSink).applyParams(action.params)
            }
        }
    }

    /**
     * collect calls this once per value and waits for it to return, so actions are never handled
     * concurrently.
     */
    override suspend fun emit(value: FlowCollectorAction) {
        handleAction(value)
    }
}
