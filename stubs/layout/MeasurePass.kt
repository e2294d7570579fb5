// Stand-in for Compose UI's LayoutNodeLayoutDelegate.MeasurePassDelegate under the name layout.MeasurePass: a node's place order, placed flag and alignment-line use within its parent's layout pass.
package layout

import androidx.compose.ui.node.LayoutNode

class MeasurePass(@JvmField val delegate: NodeLayoutState) {
    /** Int.MAX_VALUE while the node is not placed in its parent's pass. */
    @JvmField var placeOrder = Int.MAX_VALUE
    @JvmField var previousPlaceOrder = Int.MAX_VALUE

    /** How the parent measured this node (UsageByParent's ordinal). */
    @JvmField var measuredBy = 0

    @JvmField var isPlaced = false

    /** The alignment lines' use during the parent's layout, now and in the previous pass. */
    @JvmField var usedDuringParentLayout = false
    @JvmField var previousUsedDuringParentLayout = false

    /** The inner layer (innerCoordinator) of this node. */
    fun innerLayer(): NodeLayer = delegate.node.w.inner

    /** Runs [action] on each child's measure pass (forEachChildAlignmentLinesOwner). */
    fun forEachChildOwner(action: (MeasurePass) -> Unit) {
        val children = delegate.node.u()
        for (index in 0 until children.size) action((children.content[index] as LayoutNode).x.measurePass)
    }

    /** Placed by the parent: takes the parent's next place order. */
    fun place(parent: NodeLayoutState) {
        placeOrder = parent.nextPlaceOrder++
        isPlaced = true
    }

    /** The node and its subtree are not placed (markNodeAndSubtreeAsNotPlaced). */
    fun markNotPlaced() {
        if (isPlaced) {
            isPlaced = false
            forEachChildOwner { it.markNotPlaced() }
        }
    }
}
