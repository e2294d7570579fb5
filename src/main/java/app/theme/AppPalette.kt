/*
 * Supplies the app accent through a composition local and a ripple theme that uses one fixed
 * colour and alpha.
 */
package app.theme

import androidx.compose.material.ripple.RippleAlpha
import androidx.compose.material.ripple.RippleTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.graphics.Color

/** The app's accent as the Compose version's screens read it (written from the feedback screen). */
class AppPalette(val accent: Color)

/**
 * A static local does not track its reads, so providing a new palette recomposes everything under
 * the provider. Screens with no provider get this default.
 */
val LocalAppPalette = staticCompositionLocalOf { AppPalette(Color(0xFF2AD586)) }

/** A ripple in [color] at [alpha] (written from the feedback screen's rate button). */
class AppRippleTheme(private val color: Color, private val alpha: Float) : RippleTheme {
    @Composable override fun defaultColor(): Color = color
    /**
     * One alpha serves all four ripple states: dragged, focused, hovered and pressed.
     */
    @Composable override fun rippleAlpha(): RippleAlpha = RippleAlpha(alpha, alpha, alpha, alpha)
}
