// Stand-in for Compose Material 3's SheetState under the name sheet.SheetController: its value, the drag state's change check, and expand (at once, no animation here).
package sheet

class SheetController(confirmValueChange: (Any?) -> Any? = { true }) {
    val dragState = DragState(confirmValueChange)
    var currentValue: SheetPosition = SheetPosition.Hidden
        private set

    suspend fun expand() {
        currentValue = SheetPosition.Expanded
    }

    /** AnchoredDraggableState: [confirmChange] answers whether the sheet may move to a value. */
    class DragState(val confirmChange: (Any?) -> Any?)
}
