// Stand-in for Compose UI's ComposeUiNode companion under the facade tree.NodeOps: the node constructor and setters.
package tree

import androidx.compose.ui.node.ComposeUiNode

object NodeOps {
    @JvmField val factory = ComposeUiNode.Constructor
    @JvmField val measurePolicySetter = ComposeUiNode.SetMeasurePolicy
    @JvmField val localsSetter = ComposeUiNode.SetResolvedCompositionLocals
    @JvmField val keySetter = ComposeUiNode.SetCompositeKeyHash
}
