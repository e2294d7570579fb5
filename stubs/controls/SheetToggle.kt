// Stand-in for Compose Material's AnchoredDraggableState (a sheet's) under the name controls.SheetToggle: its anchors, settle spec and change check; the value moves at once (no animation here).
package controls

import surface.AnchorSet
import transition.MotionSpec
import units.DensityScale

class SheetToggle(
    val anchors: AnchorSet,
    val animationSpec: MotionSpec,
    val confirmValueChange: (Any?) -> Any?,
) {
    var density: DensityScale? = null
    var expanded: Boolean = false
        private set

    fun isExpanded(): Boolean = expanded

    /** Moves to expanded ([expand] true) or collapsed when [confirmValueChange] allows it. */
    fun settle(expand: Boolean) {
        if (confirmValueChange(expand) != false) expanded = expand
    }
}
