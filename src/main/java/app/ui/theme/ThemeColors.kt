/*
 * Hands the payment screens their icon tints through a static composition local: the active tint
 * is observable State, the inactive one is a fixed Color.
 */
package app.ui.theme

import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.graphics.Color

/** The tints of an active and an inactive icon, as the payment screens' content reads them. */
class ThemeColors(val activeTint: State<Color>, val inactiveTint: Color)

val LocalThemeColors = staticCompositionLocalOf {
    /**
     * Both defaults come from AppColors' packed values, turned into Color through their ULong
     * bits.
     */
    ThemeColors(mutableStateOf(Color(AppColors.getAccentColor().toULong())), Color(AppColors.palette04.toULong()))
}
