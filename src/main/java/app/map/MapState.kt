/*
 * Shared mutable state for the map's view models, held in one instance: an object to synchronize
 * camera updates on, a started flag for the background sync, and the chosen control flow.
 */
package app.map

/**
 * App-wide state of the map screen, shared by every view model that draws on the map (one
 * instance from the component, case 19).
 */
class MapState {
    /** Guards camera moves, so one pending camera update replaces another atomically. */
    @JvmField
    val lock = Any()

    /** Set once the background sync for the map has been launched, so it starts only once. */
    @JvmField
    var started: Boolean = false

    /** The control flow whose map is shown (MapStyleSync); null before one is chosen. */
    @JvmField
    var analytics: controlflow.ControlFlowType? = null

    /** Drops what the map showed for the previous control flow: its background sync starts again. */
    fun clear() {
        // Only started is reset; analytics keeps the control flow it held.
        started = false
    }
}
