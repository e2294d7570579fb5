/*
 * Supplies the theme's default colour scheme, reading AppTheme.defaultColors on each call.
 */
package app.ui.theme

/** The colour scheme local's default (AppTheme.defaultShapes): the theme's default colours. Written from its caller, AppTheme. */
object ShapeDefaults : () -> ColorScheme {
    override fun invoke(): ColorScheme = AppTheme.defaultColors
}
