package app.payment

/**
 * Runs the repository's stateCollector once per invocation.
 */
class FlowCollectCoroutine(
    private val repository: PaymentApi
) {

    suspend operator fun invoke() {
        repository.stateCollector.process()
    }
}
