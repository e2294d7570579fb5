/*
 * Sends every camera change on the map to a PlaceSearchResultCollector. That collector receives
 * the result callback, the map, the bounds, the context and the location flow.
 */
package app.taxi.nav

import android.content.Context
import app.mapview.MapHandle
import com.google.android.gms.maps.model.LatLngBounds as ZoneBounds
import kotlinx.coroutines.flow.StateFlow as PlaceholderStyle
import android.location.Location

class PlaceSearchCollector(

    private val map: MapHandle,
    private val onResult: MapPlaceCenterResult,
    private val preferences: ZoneBounds,
    private val context: Context,
    private val locationFlow: PlaceholderStyle<Location?>,
) {
    /**
     * Suspends for as long as the map's camera-change flow keeps emitting and stops only when that
     * flow ends or the coroutine is cancelled.
     */
    suspend fun run() {
        map
            .cameraChanges()
            .collect(
                PlaceSearchResultCollector(
                    onResult,
                    map,
                    preferences,
                    context,
                    locationFlow
                )
            )

    }
}
