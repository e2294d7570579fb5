// Stand-in for Compose UI's RectangleShape under the minifier's name (Z0.P_2.a), as compiled-form backgrounds pass it.
package Z0

object P_2 {
    @JvmField val a: androidx.compose.ui.graphics.Shape = androidx.compose.ui.graphics.RectangleShape
}
