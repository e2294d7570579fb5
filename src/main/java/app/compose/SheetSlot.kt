/*
 * Names the two slots of a sheet and places what was measured for them.
 */
package app.compose

import androidx.compose.ui.layout.Placeable

/** The two parts of a sheet that its measure policy composes apart. */
enum class SheetSlot { Sheet, Body }

/** Places a sheet's body, then its header over it, at the sheet's top left. */
class MultiLambda(
    val sheetState: () -> Any?,
    val body: List<Placeable>,
    val header: List<Placeable>,
    val argumentCount: Int,
) : (Placeable.PlacementScope) -> Unit {
    /**
     * The body is placed before the header, so the header draws over it. Both are placed at the
     * origin, mirrored for right-to-left layouts.
     */
    override fun invoke(scope: Placeable.PlacementScope) {
        with(scope) {
            body.forEach { it.placeRelative(0, 0) }
            header.forEach { it.placeRelative(0, 0) }
        }
    }
}
