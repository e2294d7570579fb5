package promocode

class SubmitPromoCodeCoroutine(
    private val viewModel: PromoCodeViewModel,
    private val promoCodeParam: String?,
    private val sourceParam: String,
) : suspend () -> Any? {
    // Falls back to the saved promo code when none is given.
    override suspend fun invoke(): Any? =
        viewModel.api.redeemPromoCode(
            promoCodeParam ?: viewModel._promoCode,
            sourceParam,
        )
}
