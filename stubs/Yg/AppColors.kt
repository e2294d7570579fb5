// The app's palette (app.ui.theme.AppColors) under the name compiled-form content reads it by (Yg.AppColors), colours packed in longs.
package Yg

object AppColors {
    @JvmField val palette02: Long = app.ui.theme.AppColors.palette02
    @JvmField val accent: Long = app.ui.theme.AppColors.getAccentColor()
    @JvmField val buttonBackground: Long = app.ui.theme.AppColors.palette07
    /** The scheduled rides' and areas' rows: texts, icon and dividers. */
    @JvmField val primaryText: Long = app.ui.theme.AppColors.textPrimary
    @JvmField val secondaryText: Long = app.ui.theme.AppColors.textSecondary
    @JvmField val iconTint: Long = app.ui.theme.AppColors.bodyText
    @JvmField val rideDivider: Long = app.ui.theme.AppColors.divider
    @JvmField val areaText: Long = app.ui.theme.AppColors.textPrimary
    @JvmField val areaDivider: Long = app.ui.theme.AppColors.divider
}
