/*
 * Hands the payment screens their icon colour through a composition local whose default is built
 * from the app's packed primary colour.
 */
package app.ui.palette

import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.graphics.Color

/** The icons' colour as the payment screens' content reads it. */
class AppPalette(val iconColor: Color)

/**
 * The packed colour is turned into a Color through its ULong bits.
 */
val LocalAppPalette = staticCompositionLocalOf { AppPalette(Color(app.ui.theme.AppColors.getPrimaryColor().toULong())) }
