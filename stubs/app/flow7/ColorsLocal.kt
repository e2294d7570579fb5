// Stand-in for the theme's colours composition local under the name app.flow7.ColorsLocal.Local: by default the app's secondary text colour.
package app.flow7

import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.staticCompositionLocalOf

object ColorsLocal {
    @JvmField val Local: ProvidableCompositionLocal<Colors> = staticCompositionLocalOf { Colors(app.ui.theme.SecondaryTextColor.value.toLong()) }
}
