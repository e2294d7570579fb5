/*
 * Wraps a GoogleMap for screens that draw on the map and move it. It turns the app's marker and
 * polygon option objects into the Maps SDK's builders, exposes camera moves and camera rest
 * positions as Flows, and wraps tapped markers in CaptureRequest2. The handler is bound to the
 * main looper, so post queues work for the main thread from any thread. GoogleMap holds one
 * listener of each kind, so the Flows and the listener setters here replace each other's
 * camera-move and camera-idle listeners.
 */
package app.mapview

import android.os.Handler
import android.os.Looper
import app.mapview.model.PolygonOptions
import app.mapview.model.MapMarkerOptions
import app.maps.CaptureRequest2
import com.google.android.gms.maps.model.MarkerOptions
import maps.FrameListener
import com.google.android.gms.maps.CameraUpdate
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.CameraPosition
import com.google.android.gms.maps.model.Polygon
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow

/**
 * The map the Compose version's taxi screens draw on and move (their effects take it): work posted
 * to it runs on the main thread, the rest hands on to its GoogleMap. Written from its callers
 * (app.taxi.nav's map effects and collectors): the first commit lacks it.
 */
class MapHandle(val map: GoogleMap) {
    /**
     * Bound to the main looper at construction, so posting from a background thread still runs the
     * work on the main thread.
     */
    private val handler = Handler(Looper.getMainLooper())

    /** Runs [action] on the main thread after the work already queued. */
    fun post(action: Runnable): Boolean = handler.post(action)

    /**
     * Values are in pixels; the map's controls and camera centring then keep clear of the padded
     * edges.
     */
    fun setPadding(left: Int, top: Int, right: Int, bottom: Int) = map.setPadding(left, top, right, bottom)

    /** Draws the polygon of [options] (its points, colours, stroke and whether it takes taps). */
    fun addPolygon(options: PolygonOptions): Polygon =
        map.addPolygon(
            com.google.android.gms.maps.model.PolygonOptions()
                .addAll(options.points)
                .clickable(options.i)
                .strokeColor(options.strokeColor)
                .fillColor(options.fillColor)
                .strokeWidth(options.strokeWidth)
        )

    /**
     * Jumps without animation; like the other GoogleMap calls, it belongs on the main thread.
     */
    fun moveCamera(update: CameraUpdate) = map.moveCamera(update)

    /** Where the camera looks now. */
    fun cameraState(): CameraPosition = map.cameraPosition

    /** A value each time the camera moved. */
    fun cameraMoveEvents(): Flow<Unit> = callbackFlow {
        // trySend never suspends inside the listener; if the flow's buffer is full, the event is
        // dropped.
        map.setOnCameraMoveListener { trySend(Unit) }
        // Keeps the flow open until the collector cancels, then unregisters; callbackFlow fails
        // without this awaitClose call.
        awaitClose { map.setOnCameraMoveListener(null) }
    }

    /** The place the camera came to rest at, each time it stopped. */
    fun cameraChanges(): Flow<CameraPosition> = callbackFlow {
        // Reads cameraPosition when the camera is idle, so each value is the position where it
        // settled, not an in-between frame.
        map.setOnCameraIdleListener { trySend(map.cameraPosition) }
        // A second collector replaces the first one's idle listener, and whichever closes first
        // clears it for both.
        awaitClose { map.setOnCameraIdleListener(null) }
    }

    // What the Compose version's sharing map calls on it (its marker steps and listeners; written
    // from them).

    /** Adds the marker [options] describe; its wrapper, or null when the map gives none. */
    fun addMarker(options: MapMarkerOptions): CaptureRequest2? =
        CaptureRequest2(
            map.addMarker(
                MarkerOptions()
                    .position(options.position)
                    .anchor(options.anchorU, options.anchorV)
                    .icon(options.icon)
                    .zIndex(options.zIndex)
            )
        ).also { it.setHighlighted(options.highlighted) }

    /**
     * Replaces any map-click listener set before.
     */
    fun setOnMapClickListener(listener: GoogleMap.OnMapClickListener) = map.setOnMapClickListener(listener)

    /** Taps on markers go to [listener], each marker in its wrapper. */
    fun setOnMarkerClickListener(listener: FrameListener) =
        map.setOnMarkerClickListener { listener.onMarkerClick(CaptureRequest2(it)) }

    /**
     * Adapts the Runnable to the camera-move listener and replaces any listener a cameraMoveEvents
     * collector set.
     */
    fun setOnCameraMoveListener(listener: Runnable) = map.setOnCameraMoveListener { listener.run() }
}
