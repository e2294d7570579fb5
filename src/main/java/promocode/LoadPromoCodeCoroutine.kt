/*
 * Suspend function that returns whatever the view model's api gives back from fetchPromoCode.
 */
package promocode

class LoadPromoCodeCoroutine(
    private val viewModel: PromoCodeViewModel,
) : suspend () -> Any? {
    override suspend fun invoke(): Any? =
        viewModel.api.fetchPromoCode()
}
