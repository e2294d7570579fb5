// Stand-in for Stripe PaymentSheet's view model (app.payment.form.PaymentSheetViewModel), a payment service's: nothing is processing, no metadata is loaded, no method is selected and nothing is paid.
package app.payment.form

import android.content.Context
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import catalog.SupportedMethod
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import payment.MandateText

class PaymentSheetViewModel : ViewModel() {
    val processing: StateFlow<Boolean> = MutableStateFlow(false)
    val paymentMetadata: StateFlow<PaymentMetadata?> = MutableStateFlow(null)
    val config: Any? = null
    val arguments = Arguments(null)
    val uiState: StateFlow<Any?> = MutableStateFlow(null)
    /** The mandate text shown above the primary button (MandateTextFunction sets it). */
    val tabState: MutableState<MandateText?> = mutableStateOf(null)

    fun currentSelection(): FormSelection? = null

    fun onFormFieldValuesChanged(values: Any?, code: String) {}

    fun onFormConfirmed() {}

    fun onFormResult(result: Any?) {}

    fun onButtonStateChanged(state: Any?) {}

    fun onError(message: String?) {}

    fun openMethodDetails(context: Context, method: SupportedMethod, metadata: PaymentMetadata?) {}

    fun onFormCompleted(values: Any?) {}

    /** The sheet's analytics reporter (sends nothing). */
    val eventReporter: analytics.StandardReporter = analytics.StandardReporter()

    /** The top bar's back button: nothing is processing, so nothing is cancelled; there is no screen to go back to in this stand-in. */
    fun handleBackPressed() {}

    /** The sheet's current screen (the stand-in shows none of them). */
    var currentScreen: Any? = null
        private set

    fun transitionTo(screen: Any?) {
        currentScreen = screen
    }

    /** The top bar's edit button: the saved methods can't be edited in this stand-in. */
    fun toggleEditing() {}

    /** The sheet's arguments: the billing details it was given. */
    class Arguments(val billingDetails: Any?)
}
