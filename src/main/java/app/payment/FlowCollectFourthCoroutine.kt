/*
 * Runs one pass of the payment API's state collector per invoke.
 */
package app.payment

class FlowCollectFourthCoroutine(
    private val repository: PaymentApi
) {

    suspend operator fun invoke() {
        repository.stateCollector.process()
    }
}
