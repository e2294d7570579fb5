// Stand-in for Compose UI's node setter type under the minifier's name o1.i_2 (what o1.k_2.f is).
package o1

typealias i_2 = androidx.compose.ui.node.ComposeUiNode.(Int) -> Unit
