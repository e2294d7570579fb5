// Stand-in for Compose UI's NodeCoordinator under the name layout.NodeLayer: its measure result, which places the node's children in order, and its lookahead part.
package layout

import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.node.LayoutNode

class NodeLayer(private val node: LayoutNode) {
    /** LookaheadDelegate: whether it is placed only to read alignment lines. */
    class Lookahead {
        @JvmField var placingForAlignment = false
    }

    /** lookaheadDelegate: there only inside a lookahead scope, which no stand-in opens. */
    @JvmField val lookahead: Lookahead? = null

    fun lookaheadLayer(): Lookahead? = lookahead

    /** No measure policy runs here: the result places every child in order. */
    private val result: MeasureResult = object : MeasureResult {
        // Always zero here, where Compose's measure result carries the size its measure policy
        // chose.
        override val width = 0
        override val height = 0
        override fun placeChildren() {
            for (child in node.m()) child.x.measurePass.place(node.x)
        }
    }

    fun measureResult(): MeasureResult = result
}
