/*
 * Starts the promo code load as a coroutine. invoke wraps a call to
 * LoadPromoCodeCoroutine(viewModel) in a suspend lambda and starts it on the given continuation.
 */
package promocode

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope

/**
 * The promo code screen's start job in compiled form (a suspend lambda over the scope), launched
 * by its state holder: loads the rider's promo code. Written from its caller (NavigationLambda's
 * case 27).
 */
class PromoCodeJob(
    private val viewModel: PromoCodeViewModel,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : Function2<CoroutineScope, Continuation<Unit>, Any?> {
    override fun invoke(scope: CoroutineScope, completion: Continuation<Unit>): Any? {
        val body: suspend () -> Unit = { LoadPromoCodeCoroutine(viewModel).invoke() }
        // Without interception the body runs at once on the calling thread. The call returns
        // COROUTINE_SUSPENDED if the body suspends, or the body's result if it finishes straight
        // away.
        return body.startCoroutineUninterceptedOrReturn(completion)
    }
}
