package app.flow7

import app.payment.PaymentApi
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.withContext
import tormevan.rider.data.payment.WalletResponse

/**
 * The wallet's top-up options as the server last answered them: sync loads them again, retry does
 * the same after a failed load. Failures reach the caller.
 */
class WalletDataSource(
    private val repository: PaymentApi,
    private val flow: String,
) {
    private val latest = MutableStateFlow<WalletResponse?>(null)
    val data: StateFlow<WalletResponse?> = latest

    suspend fun sync() {
        latest.value = withContext(repository.dispatcher) { repository.service.getWalletOptions(flow) }
    }

    suspend fun retry() = sync()
}
