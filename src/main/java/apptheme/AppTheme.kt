/*
 * Wraps content in a MaterialTheme whose primary and background colours are taken from the passed
 * colour scheme.
 */
package apptheme

import androidx.compose.material.Colors
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import tw.ColorScheme
import zv.ExtendedColors

/** The app's Compose theme from the rider settings' colours (MainViewModel's palettes). */
@Composable
fun AppTheme(colors: ColorScheme, extendedColors: ExtendedColors, content: @Composable () -> Unit) {
    // Color(ULong) takes Compose's packed colour value, so each scheme value must already be in
    // that packed form, not a plain ARGB int.
    MaterialTheme(
        colors = Colors(
            primary = Color(colors.primaryAppColor.toULong()),
            background = Color(colors.primaryAppBackgroundColor.toULong()),
        ),
        content = content,
    )
}
