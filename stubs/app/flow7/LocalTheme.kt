// Stand-in for the theme's typography composition local under the name app.flow7.LocalTheme.Local: by default a plain body style.
package app.flow7

import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.text.TextStyle
import app.typography.TextColors

object LocalTheme {
    @JvmField val Local: ProvidableCompositionLocal<MaterialTheme> = staticCompositionLocalOf { MaterialTheme(TextColors(TextStyle())) }
}
