/*
 * Forwards each entered string to savePromoCode, which keeps it only up to 128 characters.
 */
package promocode

class PromoCodeSubmitReference(
    private val viewModel: PromoCodeViewModel,
) : Function1<String, Unit> {
    override fun invoke(p1: String) {
        viewModel.savePromoCode(p1)
    }
}
