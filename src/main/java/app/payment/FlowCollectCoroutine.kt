package app.payment

/**
 * Runs the repository's stateCollector once per invocation.
 */
class FlowCollectCoroutine(
    private val repository: PaymentApi
) : suspend () -> Unit {
    /** The compiled form's constructor: its last argument is the continuation, unused. */
    constructor(repository: PaymentApi, @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?) : this(repository)

    override suspend operator fun invoke() {
        repository.stateCollector.process()
    }
}
