/*
 * Takes camera positions from a flow and, for each one, tells the callback whether the camera's
 * target point lies inside the given bounds. The callback gets exactly one Boolean per emitted
 * position and nothing else about it.
 */
package app.taxi.nav

import android.content.Context
import android.location.Location
import app.mapview.MapHandle
import com.google.android.gms.maps.model.CameraPosition
import com.google.android.gms.maps.model.LatLngBounds
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Takes each place where the choose-on-map screen's camera came to rest (PlaceSearchCollector) and
 * tells [onResult] whether it lies in the taxi zones' [bounds]. Written from its caller: the first
 * commit lacks it.
 */
class PlaceSearchResultCollector(
    private val onResult: MapPlaceCenterResult,
    private val map: MapHandle,
    private val bounds: LatLngBounds,
    private val context: Context,
    private val locationFlow: Flow<Location?>,
) : FlowCollector<CameraPosition> {
    override suspend fun emit(value: CameraPosition) {
        // LatLngBounds.contains tests only the target point, not the visible region, so a view
        // whose edges leave the zones still reports true.
        onResult(bounds.contains(value.target))
    }
}
