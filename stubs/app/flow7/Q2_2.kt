// Stand-in for Compose Material's Shapes under the minifier's name app.flow7.Q2_2: its small, medium and large shapes; a is copy(small, medium) with its default mask.
package app.flow7

import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape

/**
 * Every shape defaults to RectangleShape, whereas Material's Shapes rounds small and medium by
 * 4dp.
 */
class Q2_2(@JvmField val small: Shape = RectangleShape, @JvmField val medium: Shape = RectangleShape, @JvmField val large: Shape = RectangleShape) {
    companion object {
        @JvmStatic fun a(shapes: Q2_2, small: Shape, medium: Shape, defaults: Int): Q2_2 =
            Q2_2(if (defaults and 1 != 0) shapes.small else small, if (defaults and 2 != 0) shapes.medium else medium, shapes.large)
    }
}
