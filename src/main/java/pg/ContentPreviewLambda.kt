package pg

import androidx.compose.runtime.Composable
import common.VehiclePricingFullScreen
import androidx.navigation.NavBackStackEntry as ButtonContent
import ui.VehiclePricingScreen

class ContentPreviewLambda(private val variant: Int) {

    // Both destinations ignore their receiver and back stack entry and use the default view model.
    @Composable
    operator fun invoke(receiver: Any?, p: ButtonContent) {
        // Variant 0 selects the plain screen; every other value, including negative ones, selects
        // the full-screen version.
        when (variant) {
            0 -> VehiclePricingScreen()
            else -> VehiclePricingFullScreen()
        }
    }

    companion object {
        val primary = ContentPreviewLambda(0)
        val secondary = ContentPreviewLambda(1)
    }
}
