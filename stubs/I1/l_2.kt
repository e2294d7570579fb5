// Stand-in for Compose UI's LayoutDirection under the minifier's name.
package I1

typealias l_2 = androidx.compose.ui.unit.LayoutDirection
