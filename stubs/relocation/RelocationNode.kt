// Stand-in for Compose foundation's BringIntoViewResponderNode under the name relocation.RelocationNode: its layout node, and the bounds a child asks to bring into view.
package relocation

import coords.Coordinates
import geometry.Bounds

class RelocationNode(val node: Any?) {
    /**
     * targetBounds ignores node and coordinates, whereas Compose shifts the bounds into the
     * responder's coordinates.
     */
    companion object {
        /** The child's bounds in its coordinates, or null when it gives none. */
        @JvmStatic
        fun targetBounds(node: RelocationNode, coordinates: Coordinates, boundsProvider: () -> Bounds?): Bounds? = boundsProvider()
    }
}
