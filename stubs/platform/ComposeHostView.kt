// Stand-in for Compose's AbstractComposeView under the name platform.ComposeHostView: the AbstractComposeView stand-in.
package platform

typealias ComposeHostView = androidx.compose.ui.platform.AbstractComposeView
