/*
 * Renders one pricing option from the stored item, tutorial view model, key and index, and passes
 * content as its event callback. Every variant takes this same path.
 */
package pg

import androidx.compose.runtime.Composable
import common.PricingOption
import pricing.PricingItem

class ScreenContentLambda(
    private val scope: PricingItem,
    private val config: TutorialViewModel,
    private val key: Int?,
    private val index: Int,
    private val content: (VehiclePricingUiEvent) -> Unit,
    changed: Int,
    private val variant: Int
) {

    @Composable
    operator fun invoke() {
        when (variant) {
            else -> PricingOption(scope, config, key, index, content)
        }
    }
}
