/*
 * Suspends while the repository's state collector runs process once per invoke.
 */
package app.payment

class FlowCollectRetryCoroutine(
    private val repository: PaymentApi
) {

    suspend operator fun invoke() {
        repository.stateCollector.process()
    }
}
