/*
 * Kind 0 applies the ERROR_ROUTE reducer with no delay and returns Unit. Any other kind returns
 * the current saved promo code, which lets snapshotFlow track it.
 */
package promocode

class PromoCodeLambda(
    private val viewModel: PromoCodeViewModel,
    private val kind: Int,
) : Function0<Any?> {
    override fun invoke(): Any? =
        when (kind) {
            0 -> {
                viewModel.updateState(null, PromoRouteFunction.ERROR_ROUTE)
                Unit
            }
            else -> viewModel._promoCode
        }
}
