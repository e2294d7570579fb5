// Stand-in for Compose UI's Alignment.Vertical under the minifier's name T0.c_2.
package T0

typealias c_2 = androidx.compose.ui.Alignment.Vertical
