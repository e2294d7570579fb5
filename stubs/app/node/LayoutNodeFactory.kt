// Stand-in for Compose UI's ComposeUiNode constructor type (() -> ComposeUiNode) under the name app.node.LayoutNodeFactory.
package app.node

import androidx.compose.ui.node.ComposeUiNode

interface LayoutNodeFactory : () -> ComposeUiNode
