// Stand-in for Compose UI's LayoutNodeLayoutDelegate under the name layout.NodeLayoutState: a node's layout state, its measure pass and the next place order handed to a placed child.
package layout

import androidx.compose.ui.node.LayoutNode

class NodeLayoutState(@JvmField val node: LayoutNode) {
    /** The place order the next child placed in this node's layout pass gets. */
    @JvmField var nextPlaceOrder = 0

    @JvmField val measurePass = MeasurePass(this)
}
