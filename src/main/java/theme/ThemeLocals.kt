package theme

import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.graphics.Color
import app.ui.theme.AppColors as Palette

/** The colours of the rental screens' buttons: what is drawn ([foreground]) on their [background]. */
class ThemeColors(private val foregroundColor: Color, private val backgroundColor: Color) {
    fun foreground(): Color = foregroundColor
    fun background(): Color = backgroundColor
}

/** The composition locals of the rental screens' theme. */
object ThemeLocals {
    val LocalAppColors = staticCompositionLocalOf { ThemeColors(Color(Palette.getPrimaryColor().toULong()), Color.White) }
}
