package app.payment

/**
 * Delegates a single call to stateCollector.process on the repository.
 */
class FlowCollectThirdCoroutine(
    private val repository: PaymentApiRepository
) {

    suspend operator fun invoke() {
        repository.stateCollector.process()
    }
}
