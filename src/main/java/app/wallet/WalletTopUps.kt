/*
 * Steps of the wallet's top-up, auto top-up and card-saving flows. track asks the payment api for
 * a page on the tracker's dispatcher, and TopUpResultHandler opens the page it answered, giving a
 * return route only when the wallet is to close on success. Both error handlers end the action in
 * progress and answer false. The auto top-up steps each do one part: AutoTopUpStart resets the
 * action, AutoTopUpRequest switches the setting through PaymentFlowStart, and AutoTopUpResult
 * shows the new value, clears the stored amount and ends the action.
 */
package app.wallet

import analytics.AnalyticsTracker
import app.support2.ScreenHelpers
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.isActive
import kotlinx.coroutines.withContext
import toggles.ToggleUpdate

/**
 * Asks the payment provider [provider] for a page to pay [amount] on; answers the page's address,
 * or the provider's message when it gave none.
 */
suspend fun AnalyticsTracker.track(provider: String, amount: Long, metadata: Any?): String =
    withContext(dispatcher) {
        val response = api.requestPayment(provider, amount)
        // A missing page url falls back to the message, and a missing message falls back to an
        // empty string, so the answer is never null but can be empty.
        response.paymentPageUrl ?: response.message.orEmpty()
    }

/** Whether [scope] is still active. */
fun ScreenHelpers.isScopeActive(scope: CoroutineScope): Boolean = scope.isActive

/** Opens the payment page that [TopUpRequest] got from [provider]. */
class TopUpResultHandler(private val viewModel: WalletViewModel, private val provider: String) : suspend (String) -> Unit {
    override suspend fun invoke(p1: String) {
        // When closeOnSuccess is set, the wallet route pattern is passed as the return route;
        // otherwise the route is null.
        val callbackRoute = if (viewModel.args.closeOnSuccess) "walletRoute/{argumentPlaceholder}" else null
        viewModel.cardResultHandler.open(p1, provider, callbackRoute, false)
    }
}

/** A top-up failed: the action in progress ends and the failure is left for the screen to show. */
class TopUpErrorHandler(private val viewModel: WalletViewModel) : suspend (Throwable) -> Boolean {
    override suspend fun invoke(p1: Throwable): Boolean {
        viewModel.clearAction()
        // Answering false lets BookingDialogs keep the failure's message, as launchRequest
        // describes, after the action has already been cleared.
        return false
    }
}

/** A charge failed: the action in progress ends and the failure is left for the screen to show. */
class AutoTopUpFailure(private val viewModel: WalletViewModel) : suspend (Throwable) -> Boolean {
    override suspend fun invoke(p1: Throwable): Boolean {
        viewModel.clearAction()
        return false
    }
}

/** Saving a card costs money: the save-card cost screen asks the rider first. */
class StripePaymentMethodConfirmation(
    private val viewModel: WalletViewModel,
    private val paymentMethodId: String,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(p1: CoroutineScope) = viewModel.fenbeTroNavigation(paymentMethodId)
}

/** Auto top-up is being switched: the action moves to in progress (AutoTopUpReset). */
class AutoTopUpStart(
    private val viewModel: WalletViewModel,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend () -> Unit {
    override suspend fun invoke() = AutoTopUpReset(viewModel)()
}

/** Switches auto top-up on the account (PaymentFlowStart). */
class AutoTopUpRequest(
    private val viewModel: WalletViewModel,
    private val checked: Boolean,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend () -> Any? {
    override suspend fun invoke(): Any? = PaymentFlowStart(viewModel, checked)()
}

/** Auto top-up was switched: the screen shows it, what was kept for it is cleared and the action ends. */
class AutoTopUpResult(
    private val viewModel: WalletViewModel,
    private val checked: Boolean,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (Any?) -> Unit {
    override suspend fun invoke(p1: Any?) {
        // The screen state is updated at once (no delay) before the store and the action are
        // cleared, so the screen already shows the new setting when the action ends.
        viewModel.updateState(null, ToggleUpdate(checked, 9))
        viewModel.autoTopUpStore.clear()
        viewModel.clearAction()
    }
}
