// Stand-in for Material's LocalTextStyle under the name app.flow7.ThemeLocal.Local: by default a plain text style.
package app.flow7

import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.compositionLocalOf
import androidx.compose.ui.text.TextStyle

object ThemeLocal {
    @JvmField val Local: ProvidableCompositionLocal<ThemeValues> = compositionLocalOf { ThemeValues(TextStyle()) }
}
