// Stand-in for Compose UI's ComposeUiNode.Companion members (Constructor and the node setters) under the name app.node.LayoutNodeConstants; each hands on to the readable ComposeUiNode's.
package app.node

import androidx.compose.ui.node.ComposeUiNode

object LayoutNodeConstants {
    @JvmField val Constructor: LayoutNodeFactory = object : LayoutNodeFactory { override fun invoke(): ComposeUiNode = ComposeUiNode.Constructor() }
    @JvmField val SetMeasurePolicy: LayoutNodeProperty = setter(ComposeUiNode.SetMeasurePolicy)
    @JvmField val SetDensity: LayoutNodeProperty = setter(ComposeUiNode.SetDensity)
    @JvmField val SetLayoutDirection: LayoutNodeProperty = setter(ComposeUiNode.SetLayoutDirection)

    private fun setter(set: ComposeUiNode.(Any?) -> Unit): LayoutNodeProperty =
        object : LayoutNodeProperty { override fun invoke(node: ComposeUiNode, value: Any?) = node.set(value) }
}
