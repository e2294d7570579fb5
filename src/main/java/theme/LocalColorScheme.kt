/*
 * Builds a colour scheme from the palette's packed colour longs, converted to Compose colours, and
 * makes it the default of a static composition local. Readers get that default unless a provider
 * above them supplies another scheme.
 */
package theme

import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.graphics.Color
import app.ui.theme.AppColors

/**
 * The app's colours as the Compose version's screens read them ([primary], the [content] drawn on
 * it), from this version's palette (AppColors). Written from its caller
 * (app.taxi.nav.TaxiClassPicker): the first commit lacks it.
 */
class ContentColorScheme(val primary: Color, val content: Color, val surface: Color = Color.White) {
    /** [primary] under the name app.ui.theme.AppTheme's readers use. */
    val colorPrimary: Color get() = primary

    /** A secondary text's colour (the palette's, AppColors.textSecondary), as ComposeScreensKt2's ride card reads it. */
    val secondaryText: Color get() = Color(AppColors.textSecondary.toULong())
}

/** The scheme from this version's palette (also app.ui.theme.AppTheme.colors). */
val DefaultContentColors = ContentColorScheme(Color(AppColors.getPrimaryColor().toULong()), Color.White)

/**
 * Because the local is static, changing a provided scheme recomposes everything under its
 * provider, not only the readers.
 */
val LocalColorScheme = staticCompositionLocalOf { DefaultContentColors }
