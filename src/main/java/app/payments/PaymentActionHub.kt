package app.payments

import app.flow5.BookingDialogs
import app.payment.PaymentApi
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.receiveAsFlow

class PaymentActionHub(
    val api: PaymentApiClient,
    val eventSource: BookingDialogs,
    val repository: PaymentApi,
) {
    /**
     * Channel shared by producers and the single collector of actionFlow.
     */
    val actions = Channel<FlowCollectorAction>(Channel.BUFFERED)
    val actionFlow = actions.receiveAsFlow()

    /** [actions] under the name the bank payment steps send their confirmations to. */
    val events get() = actions

    /**
     * Queues a timer action carrying the delay; suspends if the channel cannot accept it yet.
     */
    suspend fun submitAction(delayMillis: Long) {
        actions.send(TimerElapsed(delayMillis))
    }
}
