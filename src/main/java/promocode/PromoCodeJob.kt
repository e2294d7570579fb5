package promocode

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** The promo code screen's start job, launched by its state holder: loads the rider's promo code. Written from its caller (NavigationLambda's case 27). */
class PromoCodeJob(
    private val viewModel: PromoCodeViewModel,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        LoadPromoCodeCoroutine(viewModel).invoke()
    }
}
