// Stand-in for Compose Material's ripple theme: plain values, no ripple is drawn.
package androidx.compose.material.ripple

import androidx.compose.runtime.Composable
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.graphics.Color

/**
 * Ripple values only; the default theme returns black and fixed alphas.
 */
class RippleAlpha(val draggedAlpha: Float, val focusedAlpha: Float, val hoveredAlpha: Float, val pressedAlpha: Float)
interface RippleTheme {
    @Composable fun defaultColor(): Color
    @Composable fun rippleAlpha(): RippleAlpha
}
val LocalRippleTheme = staticCompositionLocalOf<RippleTheme> { object : RippleTheme {
    @Composable override fun defaultColor() = Color.Black
    @Composable override fun rippleAlpha() = RippleAlpha(0.16f, 0.24f, 0.08f, 0.24f)
} }
