/*
 * Defines the two steps run after a promo code submit answers: one for success and one for
 * failure, each moving the view model's state.
 */
package promocode

// The promo code submit's answer steps, as PromoCodeViewModel.submitPromoCode hands them to its
// request runner. Written from that caller.

/** A redeemed code: the submit is over (loading off). */
class SubmitPromoCodeSuccess(private val viewModel: PromoCodeViewModel) : suspend (Any?) -> Unit {
    override suspend fun invoke(result: Any?) {
        // The answer's value is not read; only the step changes.
        viewModel.updateState(null, PromoRouteFunction.RESULT_ROUTE)
    }
}

/** A refused code: loading off and the failed step; the runner keeps the answer's message. */
class SubmitPromoCodeFailure(private val viewModel: PromoCodeViewModel) : suspend (Throwable) -> Boolean {
    override suspend fun invoke(error: Throwable): Boolean {
        // RESULT_ROUTE is applied first and ERROR_ROUTE after it, so the failure ends on the error
        // step.
        viewModel.updateState(null, PromoRouteFunction.RESULT_ROUTE)
        viewModel.updateState(null, PromoRouteFunction.ERROR_ROUTE)
        // The step always returns false to the runner.
        return false
    }
}
