/*
 * Holds the station id taken from the saved-state arguments.
 */
package tormevan.app.features.map.stationinfo

import androidx.lifecycle.SavedStateHandle

import viewmodel.NavigationHelper

class StationInfoViewModel(savedStateHandle: SavedStateHandle) : NavigationHelper() {

    /**
     * Construction fails with a Throwable when no "stationId" entry is present.
     */
    val stationId: Int = savedStateHandle.get<Int>("stationId") ?: throw Throwable("stationId not set")
}
