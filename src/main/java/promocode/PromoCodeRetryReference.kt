/*
 * Resubmits with a null code, so the saved promo code is used, and with an empty source.
 */
package promocode

class PromoCodeRetryReference(
    private val viewModel: PromoCodeViewModel,
) : Function0<Unit> {
    override fun invoke() {
        viewModel.submitPromoCode(null, "")
    }
}
