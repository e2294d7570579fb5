/*
 * Holds two route contents as static fields typed Any, each wrapping one pricing composable for
 * the navigation graph to read.
 */
package vehiclepricing

import root.RouteContent

/** The vehicle pricing routes' contents (written from the navigation graph): the pricing sheet and the full pricing screen. */
object VehiclePricingContents {
    @JvmField
    val sheetContent: Any = RouteContent { ui.VehiclePricingScreen() }

    @JvmField
    val v2Content: Any = RouteContent { common.VehiclePricingFullScreen() }
}
