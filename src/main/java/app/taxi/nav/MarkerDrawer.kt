/*
 * Composable lambda that draws one of three map markers at a fixed position, picking pickup, stop
 * or drop-off by styleIndex and passing the stored changed flags through.
 */
package app.taxi.nav

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags

import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.LatLng

import kotlin.jvm.internal.Lambda

import ui.DropOffMarker
import ui.PickupMarker
import ui.StopMarker

class MarkerDrawer(
    private val markerFactory: GoogleMap,
    private val position: LatLng,
    private val offset: Int,
    private val styleIndex: Int
) : Lambda<Unit>(2), Function2<Composer, Int, Unit> {

    override fun invoke(o1: Composer, percent: Int) {
        when (styleIndex) {
            // Style 0 is pickup and 1 a stop, and every other value falls to drop-off; the flags
            // passed on always have their lowest bit set by offset or 1.
            0 -> PickupMarker(
                markerFactory,
                position,
                o1,
                updateChangedFlags(offset or 1)
            )

            1 -> StopMarker(
                markerFactory,
                position,
                o1,
                updateChangedFlags(offset or 1)
            )

            else -> DropOffMarker(
                markerFactory,
                position,
                o1,
                updateChangedFlags(offset or 1)
            )
        }
    }
}
