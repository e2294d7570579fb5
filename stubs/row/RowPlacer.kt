// Stand-in for Compose's row/column measure helper: places one child at its main-axis position (drawing nothing).
package row

import androidx.compose.ui.unit.LayoutDirection
import measure.Placer

class RowPlacer {
    val placed = mutableListOf<Pair<RowChild, Int>>()

    /**
     * This stub only records the child and its position, whereas Compose places the child with a
     * cross-axis offset from its alignment.
     */
    fun placeChild(placer: Placer, child: RowChild, position: Int, layoutDirection: LayoutDirection) {
        placed += child to position
    }
}
