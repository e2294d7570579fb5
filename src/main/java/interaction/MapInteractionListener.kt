/*
 * Implements the camera-move-started listener with an empty body.
 */
package interaction

import com.google.android.gms.maps.GoogleMap

/**
 * Hears the map's camera start to move (set by the map screen when its map is ready). The sharing
 * map keeps its own camera state, so a move needs nothing more here.
 */
class MapInteractionListener : GoogleMap.OnCameraMoveStartedListener {
    /**
     * Every reason code is ignored, and nothing happens on a move.
     */
    override fun onCameraMoveStarted(reason: Int) {}
}
