// Stand-in for the map's overlay renderer: keeps the overlay set (draws nothing).
package render

open class Renderer {
    var overlay: Any? = null
        private set

    fun setOverlay(overlay: Any?) {
        this.overlay = overlay
    }
}
