package palette

/** The highlighted and muted text colours (packed), from this version's palette (written from its caller, app.ui4.TextContentLambda). */
object Palette {
    val highlight: Long = app.ui.theme.AppColors.getAccentColor()
    val muted: Long = app.ui.theme.AppColors.palette04
}
