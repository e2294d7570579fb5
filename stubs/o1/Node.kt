// Stand-in for Compose UI's node factory and setters under the minifier's short names, as compiled-form layout code names them.
package o1

import androidx.compose.ui.node.ComposeUiNode

/** ComposeUiNode's companion: the node constructor and setters. */
object k_2 {
    @JvmField val b = ComposeUiNode.Constructor
    @JvmField val d = ComposeUiNode.SetResolvedCompositionLocals
    @JvmField val e = ComposeUiNode.SetMeasurePolicy
    @JvmField val f = ComposeUiNode.SetCompositeKeyHash
}
