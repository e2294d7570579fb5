// Stand-in for Compose UI's MeasurePassDelegate layoutChildren lambdas under the name layout.OwnerActions: a child's alignment-line use cleared before the pass and kept after it.
package layout

object OwnerActions {
    @JvmField val beforeLayout: (MeasurePass) -> Unit = { it.usedDuringParentLayout = false }
    @JvmField val afterLayout: (MeasurePass) -> Unit = { it.previousUsedDuringParentLayout = it.usedDuringParentLayout }
}
