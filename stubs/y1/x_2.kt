// Stand-in for Compose's Color companion constants (androidx.compose.ui.graphics.Color) under their obfuscated name.
package y1

object x_2 {
    /** Color.Unspecified: no color set (the packed value Compose uses for it). */
    @JvmField
    val b: Long = 0x10L
}
