// Stand-in for Compose UI's layout node internals under the names nodes.*: a child's alignment lines, the coordinator chain, the
// alignment lines' tracker and the snapshot observer's read-changed callback; nothing is measured or placed here.
package nodes

/** A modifier node: attached while its layout node is. */
open class NodeInfo {
    var attached = false
    fun isAttached(): Boolean = attached
    var owner: Any? = null
}

/** A layout node's coordinator: its node and the next coordinator out. */
open class Coordinator {
    val node = NodeInfo()
    lateinit var next: Coordinator
    var drawSkipped = false
    open fun draw(canvas: androidx.compose.ui.graphics.drawscope.Canvas) {}
}

/** A child's alignment lines and whether they must be computed again. */
class LinesInfo {
    var dirty = false
    val lineMap = HashMap<Any?, Int>()
}

/** A child layout node as the alignment lines see it. */
open class ChildOwner {
    var placed = false
    val lines = LinesInfo()
    val inner = Coordinator()
    fun isPlaced(): Boolean = placed
    fun lines(): LinesInfo = lines
    fun layoutChildren() { lines.dirty = false }
    fun innerCoordinator(): Coordinator = inner
}

/** The alignment lines that a layout node collects from its children. */
class AlignmentTracker(val owner: ChildOwner) {
    val collected = HashMap<layouts.Line, Int>()
    /**
     * Always empty, whereas Compose reads the coordinator's measured alignment lines.
     */
    fun linesOf(coordinator: Coordinator): Map<Any?, Int> = emptyMap()
    fun positionOf(coordinator: Coordinator, line: layouts.Line): Int = collected[line] ?: 0
    companion object {
        /**
         * Overwrites any earlier position, whereas Compose shifts it into the owner's space and
         * merges duplicates.
         */
        @JvmStatic fun addLine(tracker: AlignmentTracker, line: layouts.Line, position: Int, coordinator: Coordinator) { tracker.collected[line] = position }
    }
}

/** The snapshot observer's callback for a changed read: the coordinator draws again (nothing is drawn here). */
object ObserverCallbacks {
    @JvmField val onReadChanged: (Any?) -> Unit = {}
}

/** The owner of the node's layout node (requireOwner). */
fun requireOwner(node: NodeInfo): Any = node.owner ?: error("LayoutNode should be attached to an owner")
