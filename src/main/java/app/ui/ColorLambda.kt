package app.ui

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.compositeOver

class ColorLambda(private val kind: Int) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? {
        when (kind) {
            0 -> {
                val colorUtils = p1 as Color
                // Lays the scrim color over the given color; p1 must be a Color or the cast
                // throws.
                // OverlayComponents.scrimColor: black at 30 % alpha.
                val combined = Color(0f, 0f, 0f, 0.3f).compositeOver(colorUtils)
                return combined
            }
            1 -> {
                // KEEP and CLEAR both return Unit whatever the input.
                return Unit
            }
            else -> {
                return Unit
            }
        }
    }
    companion object {
        @JvmField val DIMMING = ColorLambda(0)
        val KEEP = ColorLambda(1)
        val CLEAR = ColorLambda(2)
    }
}
