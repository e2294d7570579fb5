/*
 * Captures the text resources, selection callback, count, ride status, label, driver, options and
 * map view model. It later passes them unchanged to DriverRideScreen when invoked from a
 * composable context.
 */
package app.taxi.nav

import androidx.compose.runtime.Composable
import app.settings.StringResources
import app.taxi.repository.RideStatus
import app.support2.ScreenHelpers.DriverRideScreen
import tormevan.rider.data.taxi.Driver

class DriverContentInvoker(

    private val config: StringResources,
    private val onSelect: (Any) -> Unit,
    private val count : Int,
    private val status: RideStatus,
    private val label: String,
    private val driver: Driver,
    private val options: List<Any>,
    private val viewModel: MapViewModel,


) {
    @Composable
    operator fun invoke() {
        DriverRideScreen(config, onSelect, count, status, label, driver, options, viewModel)
    }

}
