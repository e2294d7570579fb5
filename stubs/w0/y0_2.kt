// Stand-in for Compose foundation's text field cursor under the minifier's name (w0.y0_2): b is the cursor's thickness in dp.
package w0

object y0_2 {
    @JvmField val b: Float = 2f
}
