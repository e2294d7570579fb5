// Stand-in for AndroidX ConstraintLayout's ConstraintSet (an .aar): the constraints between a layout's children, kept by child id; the ConstraintLayout stand-in lays its children out as a FrameLayout does, so applying them keeps them on the layout.
package androidx.constraintlayout.widget

/**
 * clone and applyTo only copy the layout's constraints map, where ConstraintSet reads and rewrites
 * the children's layout params, so nothing moves on apply.
 */
class ConstraintSet {
    /** A connection of a child's side to another view's side. */
    data class Connection(val side: Int, val targetId: Int, val targetSide: Int)

    private val connections = HashMap<Int, MutableMap<Int, Connection>>()

    /** Takes the constraints [layout] holds. */
    fun clone(layout: ConstraintLayout) {
        connections.clear()
        layout.constraints.forEach { (id, sides) -> connections[id] = HashMap(sides) }
    }

    fun clear(viewId: Int, side: Int) {
        connections[viewId]?.remove(side)
    }

    fun connect(startId: Int, startSide: Int, endId: Int, endSide: Int) {
        connections.getOrPut(startId) { HashMap() }[startSide] = Connection(startSide, endId, endSide)
    }

    /** Gives [layout] these constraints. */
    fun applyTo(layout: ConstraintLayout) {
        layout.constraints = connections.mapValues { HashMap(it.value) }
    }

    companion object {
        const val LEFT = 1
        const val RIGHT = 2
        const val TOP = 3
        const val BOTTOM = 4
    }
}
