/*
 * Fetches the wallet options for one fixed flow string and keeps the latest answer in a state flow
 * that starts as null. sync runs the service call on the repository's dispatcher and stores what
 * it returns. retry and invoke both go through sync, so every call is a new request. A call that
 * throws skips the assignment, leaving the previous answer in data, and the exception reaches the
 * caller.
 */
package app.flow7

import app.payment.PaymentApi
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.withContext
import tormevan.rider.data.payment.WalletResponse
import kotlin.coroutines.Continuation

/**
 * The wallet's top-up options as the server last answered them: sync loads them again, retry does
 * the same after a failed load. Failures reach the caller. Invoked (the Compose wallet's fetch) it
 * loads them and answers them.
 */
class WalletDataSource(
    private val repository: PaymentApi,
    private val flow: String,
) : suspend () -> WalletResponse {
    /** The compiled form's constructor: its last argument is the continuation, unused. */
    constructor(repository: PaymentApi, flow: String, @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?) : this(repository, flow)

    private val latest = MutableStateFlow<WalletResponse?>(null)
    val data: StateFlow<WalletResponse?> = latest

    suspend fun sync() {
        latest.value = withContext(repository.dispatcher) { repository.service.getWalletOptions(flow) }
    }

    suspend fun retry() = sync()

    override suspend fun invoke(): WalletResponse {
        sync()
        return latest.value!!
    }
}
