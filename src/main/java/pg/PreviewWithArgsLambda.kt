/*
 * Renders the pricing screen for the given view model, using the full-screen layout when variant
 * is 0 and the regular screen for any other variant.
 */
package pg

import androidx.compose.runtime.Composable
import common.VehiclePricingFullScreen
import ui.VehiclePricingScreen

class PreviewWithArgsLambda(
    private val viewModel: VehiclePricingViewModel,
    argA: Int,
    argB: Int,
    private val variant: Int
) {

    @Composable
    operator fun invoke() {
        when (variant) {
            0 -> VehiclePricingFullScreen(viewModel)
            else -> VehiclePricingScreen(viewModel)
        }
    }
}
