/*
 * Records a field's window bounds on its autofill node each time layout places the field.
 */
package lc

import androidx.compose.ui.layout.boundsInWindow

/**
 * A field's placement for autofill: keeps the field's bounds in the window on its autofill [node].
 * Written from its caller (app.renlalor.layout.RideAndAreaContentLambda, kind 1).
 */
class AutofillBoundsLambda(
    @JvmField val node: U0.h_2,
    @JvmField val kind: Int,
) : (Any?) -> Unit {
    override fun invoke(coordinates: Any?) {
        // The argument must be LayoutCoordinates; the rectangle is in window pixels.
        node.boundingBox = (coordinates as androidx.compose.ui.layout.LayoutCoordinates).boundsInWindow()
    }
}
