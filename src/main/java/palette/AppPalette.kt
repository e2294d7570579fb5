/*
 * Exposes two AppColors entries as Compose Colors, reading each packed Long as the ULong value a
 * Color wraps.
 */
package palette

import androidx.compose.ui.graphics.Color

/** The app's palette as the wallet's option tiles read it: the outline of a tile not chosen and its text (app.ui.theme.AppColors). */
object AppPalette {
    val Outline = Color(app.ui.theme.AppColors.palette05.toULong())
    val Text = Color(app.ui.theme.AppColors.palette02.toULong())
}
