// Stand-in for Compose UI's ComposeUiNode constructor and setters (node.NodeSetters): the readable ComposeUiNode.Companion's.
package node

import androidx.compose.ui.node.ComposeUiNode

object NodeSetters {
    @JvmField val constructor: () -> ComposeUiNode = ComposeUiNode.Constructor
    @JvmField val setMeasurePolicy: ComposeUiNode.(Any?) -> Unit = ComposeUiNode.SetMeasurePolicy
    @JvmField val setCompositionLocalMap: ComposeUiNode.(Any?) -> Unit = ComposeUiNode.SetResolvedCompositionLocals
    @JvmField val setCompositeKeyHash: ComposeUiNode.(Int) -> Unit = ComposeUiNode.SetCompositeKeyHash
}
