// Stand-in for Compose's Density under the name units.DensityScale: the Density stand-in.
package units

typealias DensityScale = androidx.compose.ui.unit.Density
