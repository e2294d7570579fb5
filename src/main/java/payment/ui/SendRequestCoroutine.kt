package payment.ui

/**
 * Returns whatever argsStore.save returns for this key, id and value.
 */
suspend fun PaymentMethodViewModel.sendRequestCoroutine(key: String, id: Long, value: String): Any? {
    return argsStore.save(key, id, value)
}
