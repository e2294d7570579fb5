// Stand-in for Compose UI's layout nodes: compiled-form code names their factory and setters; a node keeps its children and layout pass state (nothing is measured here).
package androidx.compose.ui.node

import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.unit.Constraints

interface ComposeUiNode {
    companion object {
        val Constructor: () -> ComposeUiNode = { LayoutNode() }
        /**
         * Each setter ignores its node and value, while Compose stores the modifier, density,
         * measure policy and the rest on the node.
         */
        val SetModifier: ComposeUiNode.(Modifier) -> Unit = {}
        val SetDensity: ComposeUiNode.(Any?) -> Unit = {}
        val SetMeasurePolicy: ComposeUiNode.(Any?) -> Unit = {}
        val SetLayoutDirection: ComposeUiNode.(Any?) -> Unit = {}
        val SetResolvedCompositionLocals: ComposeUiNode.(Any?) -> Unit = {}
        val SetCompositeKeyHash: ComposeUiNode.(Int) -> Unit = {}
    }
}
class LayoutNode : ComposeUiNode {
    private val children = collection.ObjectVector()

    /** _children (a MutableVector) under the minifier's name: the child nodes in order. */
    fun u(): collection.ObjectVector = children

    /** children under the minifier's name: the child nodes as a list. */
    @Suppress("UNCHECKED_CAST")
    fun m(): List<LayoutNode> = (children.content.asList().subList(0, children.size)) as List<LayoutNode>

    /** layoutDelegate under the minifier's name: the node's layout state with its measure pass. */
    @JvmField val x = layout.NodeLayoutState(this)

    /** nodes under the minifier's name: the node's modifier chain, whose layers wrap the node. */
    @JvmField val w = NodeChain(this)

    /** NodeChain: no modifier nodes are kept here, so the outer layer is the inner one. */
    class NodeChain(node: LayoutNode) {
        @JvmField val inner = layout.NodeLayer(node)
        @JvmField val outer = inner
    }
}

class Ref<T> { var value: T? = null }

interface DelegatableNode
interface LayoutModifierNode : DelegatableNode { fun MeasureScope.measure(measurable: Measurable, constraints: Constraints): MeasureResult }
interface DrawModifierNode : DelegatableNode { fun ContentDrawScope.draw() }
/**
 * Both do nothing here, while Compose schedules a redraw or a remeasure of the node.
 */
fun DrawModifierNode.invalidateDraw() {}
fun LayoutModifierNode.invalidateMeasurement() {}
abstract class ModifierNodeElement<N : Modifier.Node> : Modifier.Element {
    abstract fun create(): N
    abstract fun update(node: N)
}
