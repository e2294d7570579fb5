// Stand-in for Compose's LayoutDirection under the name units.Direction.
package units

typealias Direction = androidx.compose.ui.unit.LayoutDirection
