package theme

/** The ride screen's text palette (unnamed.RideComposableLambda reads it from ThemeLocals.palette): text is the text colour (AppColors' primary text). */
class Palette {
    fun text(): Long = app.ui.theme.AppColors.getPrimaryColor()
}
