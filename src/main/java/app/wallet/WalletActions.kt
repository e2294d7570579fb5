/*
 * Two coroutine actions for the wallet view model. PaymentRequestAction passes only the request's
 * amount to StripeWalletSync and runs it in the scope it is given. RefreshUserAction asks the view
 * model's paymentMethodSource to refresh. Neither keeps its continuation.
 */
package app.wallet

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import paymentrequest.PaymentRequest

/** Pays [request] the way the wallet's provider takes it (a page when it gave none). */
class PaymentRequestAction(
    private val viewModel: WalletViewModel,
    private val request: PaymentRequest,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(p1: CoroutineScope) = StripeWalletSync(viewModel, request.amount)(p1)
}

/** Reads the signed-in user again. */
class RefreshUserAction(
    private val viewModel: WalletViewModel,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(p1: CoroutineScope) {
        viewModel.paymentMethodSource.refresh()
    }
}
