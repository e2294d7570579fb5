/*
 * Delegates to the payment API's state collector, suspending until process returns.
 */
package app.payment

class FlowCollectThirdCoroutine(
    private val repository: PaymentApi
) {

    suspend operator fun invoke() {
        repository.stateCollector.process()
    }
}
