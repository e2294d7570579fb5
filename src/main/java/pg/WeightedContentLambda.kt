/*
 * Renders pricing content for the stored tutorial view model with the given weight, whatever the
 * view model's value.
 */
package pg

import androidx.compose.runtime.Composable
import common.PricingContent

class WeightedContentLambda(private val config: TutorialViewModel, private val weight: Float, private val changed: Int) {

    @Composable
    operator fun invoke() {
        when (config) {
            else -> PricingContent(config, weight)
        }
    }
}
