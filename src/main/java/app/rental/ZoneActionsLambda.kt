/*
 * Bundles two zone-map actions into one single-argument function that picks by id and ignores its
 * argument. Id 0 clears the current-ride fetcher's error and returns true. Any other id returns a
 * chooser for viewing the vehicle in a map app.
 */
package app.rental

import android.content.Intent
import android.net.Uri

internal class ZoneActionsLambda(
    private val viewModel: ZoneMapViewModel,
    private val id: Int,
) : kotlin.jvm.internal.Lambda<Any?>(1), (Any?) -> Any? {

    override fun invoke(argument: Any?): Any? {
        when (id) {
            0 -> {
                viewModel.currentRideFetcher.clearError()
                return true
            }
            else -> {
                // A vehicle must be selected first, because a null value throws here.
                val vehicle = viewModel.vehicleFlow.value!!
                val lat = vehicle.coordinates.latitude
                val lng = vehicle.coordinates.longitude

                val geoUri = "geo:$lat,$lng?q=$lat,$lng"
                val intent = Intent(Intent.ACTION_VIEW, Uri.parse(geoUri))
                val chooser = Intent.createChooser(intent, "")
                return chooser
            }
        }
    }
}
