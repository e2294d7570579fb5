// Stand-in for Compose UI's Alignment.Horizontal under the minifier's name T0.e_2.
package T0

typealias e_2 = androidx.compose.ui.Alignment.Horizontal
