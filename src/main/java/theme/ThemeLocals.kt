/*
 * Pairs a foreground and a background colour for buttons, and exposes two composition locals. One
 * holds button colours that default to the palette's primary on white; the other holds a fresh
 * text palette.
 */
package theme

import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.graphics.Color
import app.ui.theme.AppColors as Palette

/** The colours of the rental screens' buttons: what is drawn ([foreground]) on their [background]. */
class ThemeColors(private val foregroundColor: Color, private val backgroundColor: Color) {
    fun foreground(): Color = foregroundColor
    fun background(): Color = backgroundColor

    companion object {
        /** The ride screen's text colours (AppColors' palette01 and palette02), packed. */
        @JvmField val primary: Long = Palette.palette01
        @JvmField val secondary: Long = Palette.palette02
    }
}

/** The composition locals of the rental screens' theme. */
object ThemeLocals {
    /**
     * The factory runs only when no provider supplies colours, converting the palette's packed
     * primary to a Compose colour.
     */
    val LocalAppColors = staticCompositionLocalOf { ThemeColors(Color(Palette.getPrimaryColor().toULong()), Color.White) }

    /** The ride screen's text palette. */
    @JvmField val palette = staticCompositionLocalOf { theme.Palette() }
}
