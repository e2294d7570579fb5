// Stand-in for Compose Material's LocalRippleTheme under the minifier's name E0.y_2 (a), holding the app's ripple themes (app.ripple.RippleTheme).
package E0

import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.staticCompositionLocalOf

object y_2 {
    @JvmField val a: ProvidableCompositionLocal<app.ripple.RippleTheme> = staticCompositionLocalOf { app.ui.theme.NoTint.NONE }
}
