package app.payment

/**
 * Each call runs stateCollector.process once, with no arguments.
 */
class FlowCollectSecondCoroutine(
    private val repository: PaymentApi
) {

    suspend operator fun invoke() {
        repository.stateCollector.process()
    }
}
