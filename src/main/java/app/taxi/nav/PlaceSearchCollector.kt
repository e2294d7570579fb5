package app.taxi.nav

import android.content.Context
import com.google.android.gms.maps.GoogleMap as MapHandle
import com.google.android.gms.maps.model.LatLngBounds as ZoneBounds
import kotlinx.coroutines.flow.Flow as PlaceholderStyle
import android.location.Location
import com.google.maps.android.ktx.cameraChanges

/**
 * Runs a place search for every camera change, handing results to onResult.
 */
class PlaceSearchCollector(

    private val map: MapHandle,
    private val onResult: MapPlaceCenterResult,
    private val preferences: ZoneBounds,
    private val context: Context,
    private val locationFlow: PlaceholderStyle<Location>,
) {
    /**
     * Suspends for as long as cameraChanges keeps emitting.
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
