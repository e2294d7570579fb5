// Stand-in for Compose UI's Density under the name units.DensityInfo.
package units

class DensityInfo(val density: Float = 1f, val fontScale: Float = 1f)
