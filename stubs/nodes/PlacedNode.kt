// Stand-in for Compose's NodeCoordinator as bring-into-view reads it under the name nodes.PlacedNode: its packed size and its origin's position in the parent (nothing is laid out here).
package nodes

import androidx.compose.ui.geometry.Offset
import geometry.Bounds

class PlacedNode {
    var size: Long = 0L
    var position: Offset = Offset(0f, 0f)

    /** localPositionOf: where the given bounds' space starts in this node's space. */
    fun localPositionOf(size: Long, bounds: Bounds): Offset = position
}
