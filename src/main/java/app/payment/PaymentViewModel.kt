/*
 * Holds the payment methods in a state flow that starts empty. PaymentLoadJob fills it by running
 * the payment methods request for the "wallet" flow with the view model's repository.
 */
package app.payment

import androidx.lifecycle.ViewModel
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * View model of the Compose version's payment screen: the rider's payment methods, loaded when the
 * screen starts (PaymentLoadJob). Written from its callers (app.ride.state.DispatchLambda,
 * app.talmetra.FeedbackContentLambda): the first commit lacks it.
 */
class PaymentViewModel(val paymentApi: PaymentApi) : ViewModel() {
    /** The payment methods as the server answered; null until loaded. */
    val paymentMethods = MutableStateFlow<Any?>(null)
}

/** The payment screen's start: the rider's payment methods are loaded. */
class PaymentLoadJob(private val viewModel: PaymentViewModel, continuation: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // The flow is written only after the request returns. If the request throws, the value
        // stays null and the exception leaves invoke.
        viewModel.paymentMethods.value = PaymentMethodsCoroutine(viewModel.paymentApi, "wallet", null, false)()
    }
}
