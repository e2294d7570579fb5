// Stand-in for Compose UI's ComposeUiNode setter type (ComposeUiNode.(T) -> Unit) under the name app.node.LayoutNodeProperty.
package app.node

import androidx.compose.ui.node.ComposeUiNode

interface LayoutNodeProperty : (ComposeUiNode, Any?) -> Unit
