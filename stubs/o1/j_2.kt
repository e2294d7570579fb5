// Stand-in for Compose UI's node factory type under the minifier's name o1.j_2 (what o1.k_2.b is).
package o1

typealias j_2 = () -> androidx.compose.ui.node.ComposeUiNode
