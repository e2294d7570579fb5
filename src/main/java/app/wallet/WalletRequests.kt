/*
 * Runs the wallet view model's requests through BookingDialogs' request runner and defines the
 * steps those requests are made of. launchRequest gives every missing step a no-op default and
 * wraps request so that onFinish runs whether the request returns or throws. launchTask does the
 * same without a start or finish step. The classes are the steps themselves: reading the wallet
 * for the source the screen was opened with and handing the answer to WalletLoadAction, reading
 * the user again after a payment, and starting a payment or a charge. The default onError answers
 * false for every failure.
 */
package app.wallet

import app.flow5.BookingDialogs
import app.request.launchRequest as runRequest
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.withContext
import tormevan.rider.data.payment.WalletResponse

/**
 * A request of the wallet view model: [onStart], then [request]; its result goes to [onSuccess], a
 * failure to [onError] (BookingDialogs keeps its message when that answers false), and [onFinish]
 * runs at the end either way. The steps are suspend functions or compiled-form suspend lambdas.
 */
@Suppress("UNCHECKED_CAST")
fun BookingDialogs.launchRequest(
    scope: CoroutineScope,
    onStart: Any? = null,
    request: suspend () -> Any?,
    onSuccess: Any? = null,
    onError: Any? = null,
    onFinish: Any? = null,
): Job = runRequest(
    scope,
    onStart ?: suspend {},
    {
        // Because onFinish runs in this step's finally block, it runs when request returns or
        // throws and before that outcome goes back to the runner. If onFinish itself throws, its
        // exception replaces the request's. onFinish must be a no-argument function, or the cast
        // throws ClassCastException.
        try {
            request()
        } finally {
            (onFinish as (() -> Any?)?)?.invoke()
        }
    },
    onSuccess ?: { _: Any? -> },
    onError ?: { _: Throwable -> false },
)

/** A task of the wallet view model in [scope]: [task]'s result goes to [onSuccess], a failure to [onError]. */
fun BookingDialogs.launchTask(scope: CoroutineScope, task: suspend () -> Any?, onSuccess: Any? = null, onError: Any? = null): Job =
    launchRequest(scope, request = task, onSuccess = onSuccess, onError = onError)

/** Starts paying [amount] (0: saving a card) the way the wallet's provider takes it (StripeWalletSync). */
class DelayedRefresh(
    private val viewModel: WalletViewModel,
    private val amount: Long,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    // Only the amount reaches StripeWalletSync, and it runs in the scope it is invoked with.
    override suspend fun invoke(scope: CoroutineScope) = StripeWalletSync(viewModel, amount)(scope)
}

/** Charges the payment method that Stripe made ([paymentMethodId]) the amount the action asks for (AutoTopUpCheck). */
class StripePaymentMethodProcessing(
    private val viewModel: WalletViewModel,
    private val scope: CoroutineScope,
    private val paymentMethodId: String,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    /**
     * The charge step gets both the scope captured at construction and the scope it is invoked
     * with.
     */
    override suspend fun invoke(p1: CoroutineScope) = AutoTopUpCheck(viewModel, scope, paymentMethodId)(p1)
}

/** After a payment: the signed-in user read again, so the balance it shows is the new one. */
class PaymentResultRequest(
    private val viewModel: WalletViewModel,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend () -> Any? {
    /**
     * Returns whatever fetchUser answers; PaymentResultHandler then discards that answer.
     */
    override suspend fun invoke(): Any? = viewModel.billingRepository.fetchUser()
}

/** The answer of a [PaymentResultRequest]: the account keeps the user it read, so nothing is left to do. */
class PaymentResultHandler(
    private val kind: Int,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (Any?) -> Unit {
    override suspend fun invoke(p1: Any?) = Unit
}

/** Reads the wallet (top-up options) of the flow the wallet was opened for. */
class WalletRequest(
    private val viewModel: WalletViewModel,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend () -> Any? {
    /**
     * withContext moves the service call onto the repository's dispatcher; the caller suspends
     * until it answers, and a failure is thrown out of invoke.
     */
    override suspend fun invoke(): Any? = withContext(viewModel.walletRepository.dispatcher) {
        viewModel.walletRepository.service.getWalletOptions(viewModel.args.source)
    }
}

/** Shows the wallet a [WalletRequest] read (WalletLoadAction), in [scope]. */
@Suppress("UNCHECKED_CAST")
class WalletRequestHandler(
    private val viewModel: WalletViewModel,
    private val scope: CoroutineScope,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (Any?) -> Unit {
    /**
     * p1 must be a WalletResponse. The cast of WalletLoadAction to a one-argument suspend function
     * is unchecked, so a mismatch fails only when the call is made.
     */
    override suspend fun invoke(p1: Any?) {
        (WalletLoadAction(viewModel, null) as suspend (WalletResponse) -> Any?)(p1 as WalletResponse)
    }
}
