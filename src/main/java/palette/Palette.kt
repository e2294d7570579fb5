/*
 * Reads text and primary colours from AppColors once, when the object is first used.
 */
package palette

/** The highlighted and muted text colours (packed), from this version's palette (written from its caller, app.ui4.TextContentLambda). */
object Palette {
    val highlight: Long = app.ui.theme.AppColors.getAccentColor()
    val muted: Long = app.ui.theme.AppColors.palette04

    /** The palette's primary colour and the text on it, as states (Z0.r_2 colours). Written from unnamed.RentSheetLambda. */
    val primary = androidx.compose.runtime.mutableStateOf(Z0.r_2(app.ui.theme.AppColors.getPrimaryColor()))
    /**
     * Starts from a fixed packed constant rather than a palette entry. Both states are mutable, so
     * composables that read them recompose when one is reassigned.
     */
    val onPrimary = androidx.compose.runtime.mutableStateOf(Z0.r_2(androidx.compose.ui.graphics.a_2.d(4294967295L)))
}
