// The app's palette (app.ui.theme.AppColors) under the name compiled-form content reads it by (Yg.AppColors), colours packed in longs.
package Yg

object AppColors {
    @JvmField val palette02: Long = app.ui.theme.AppColors.palette02
    @JvmField val accent: Long = app.ui.theme.AppColors.getAccentColor()
    @JvmField val buttonBackground: Long = app.ui.theme.AppColors.palette07
}
