package app.payment

/**
 * Each call runs stateCollector.process once, with no arguments.
 */
class FlowCollectSecondCoroutine(
    private val repository: PaymentApi
) : suspend () -> Unit {
    /** The compiled form's constructor: its last argument is the continuation, unused. */
    constructor(repository: PaymentApi, @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?) : this(repository)

    override suspend operator fun invoke() {
        repository.stateCollector.process()
    }
}
