package payment.ui

/**
 * Returns whatever argsStore.save returns for this key, id and value.
 */
suspend fun PaymentMethodViewModel.sendRequestCoroutine(key: String, id: Long, value: String): Any? {
    return argsStore.save(key, id, value)
}

/**
 * [sendRequestCoroutine] as a request step of the compiled-form callers (the continuation is
 * unused); the amount is the one to pay, which a payment always has.
 */
class SendRequestCoroutine(
    private val viewModel: PaymentMethodViewModel,
    private val key: String,
    private val id: Long?,
    private val value: String,
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?,
) : suspend () -> Any? {
    override suspend fun invoke(): Any? = viewModel.sendRequestCoroutine(key, id!!, value)
}
