// Stand-in for Compose's LayoutDirection under the minifier's name.
package geometry

typealias Direction = androidx.compose.ui.unit.LayoutDirection
