package app.payments

import app.flow5.BookingDialogs
import app.payment.PaymentApi
import app.support2.createChannel
import kotlinx.coroutines.flow.receiveAsFlow

class PaymentActionHub(
    val api: PaymentApiClient,
    val eventSource: BookingDialogs,
    val repository: PaymentApi,
) {
    /**
     * Channel shared by producers and the single collector of actionFlow.
     */
    private val actions = createChannel(-2, null, 6)
    val actionFlow = actions.receiveAsFlow()

    /**
     * Queues a timer action carrying the delay; suspends if the channel cannot accept it yet.
     */
    suspend fun submitAction(delayMillis: Long) {
        actions.send(TimerElapsed(delayMillis))
    }
}
