/*
 * Collects every action from a PaymentActionHub's channel and passes it to one
 * PaymentActionCollector. That collector is built from this class's launchers, timer, client
 * secret, result target and Compose states, so the UI reacts to actions in the order they arrive.
 */
package app.payments

import android.content.Context
import android.content.Intent
import androidx.activity.result.ActivityResultLauncher
import androidx.compose.runtime.MutableState
import app.paymentresult.PaymentResultTarget
import app.tasks.FormatTask

class CollectPaymentActionsCoroutine(
    private val hub: PaymentActionHub,
    private val context: Context,
    private val paymentMethodsLauncher: ActivityResultLauncher<Intent>,
    private val timer: FormatTask,
    private val clientSecret: String,
    private val resultCallback: PaymentResultTarget,
    private val addCardLauncher: ActivityResultLauncher<Intent>,
    private val selectedState: MutableState<Boolean>,
    private val errorState: MutableState<String>,
) {

    suspend fun run() {
        // collect suspends until the channel is closed or the caller is cancelled. receiveAsFlow
        // gives each element to only one collector, so two concurrent runs would split the actions
        // between them.
        hub.actionFlow.collect(
            PaymentActionCollector(
                context,
                paymentMethodsLauncher,
                timer,
                clientSecret,
                resultCallback,
                addCardLauncher,
                selectedState,
                errorState,
            )
        )
    }
}
