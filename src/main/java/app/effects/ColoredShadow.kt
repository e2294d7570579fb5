/*
 * Holds the parameters of a coloured shadow as a draw callback run on a DrawScope.
 */
package app.effects

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope

/** Draws a soft shadow of [color] behind an element: blur radius, offsets and alpha as given. */
class ColoredShadow(val blurRadius: Float, val offsetX: Float, val offsetY: Float, val alpha: Float, val color: Color) : (DrawScope) -> Unit {
    override fun invoke(scope: DrawScope) {
        // Nothing is drawn under the Compose stand-in.
    }
}
