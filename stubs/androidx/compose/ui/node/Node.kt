// Stand-in for Compose UI's layout nodes: compiled-form code names their factory and setters; no node is built here.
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
        val SetModifier: ComposeUiNode.(Modifier) -> Unit = {}
        val SetDensity: ComposeUiNode.(Any?) -> Unit = {}
        val SetMeasurePolicy: ComposeUiNode.(Any?) -> Unit = {}
        val SetLayoutDirection: ComposeUiNode.(Any?) -> Unit = {}
        val SetResolvedCompositionLocals: ComposeUiNode.(Any?) -> Unit = {}
        val SetCompositeKeyHash: ComposeUiNode.(Int) -> Unit = {}
    }
}
class LayoutNode : ComposeUiNode

class Ref<T> { var value: T? = null }

interface DelegatableNode
interface LayoutModifierNode : DelegatableNode { fun MeasureScope.measure(measurable: Measurable, constraints: Constraints): MeasureResult }
interface DrawModifierNode : DelegatableNode { fun ContentDrawScope.draw() }
fun DrawModifierNode.invalidateDraw() {}
fun LayoutModifierNode.invalidateMeasurement() {}
abstract class ModifierNodeElement<N : Modifier.Node> : Modifier.Element {
    abstract fun create(): N
    abstract fun update(node: N)
}
