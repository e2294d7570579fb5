// Stand-in for Compose UI's ComposeUiNode.Companion under the name app.node.ComposeUiCompanion.Instance.
package app.node

import androidx.compose.ui.node.ComposeUiNode

object ComposeUiCompanion {
    @JvmField val Instance: ComposeUiNode.Companion = ComposeUiNode.Companion
}
