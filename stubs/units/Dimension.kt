// Stand-in for Compose UI's Dp (boxed) under the name units.Dimension.
package units

data class Dimension(val value: Float)
