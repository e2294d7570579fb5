package theme

/**
 * The app's text palette as compiled-form content reads it (colours packed in longs, as
 * app.ui.theme.AppColors keeps them): the ride screen's instance (unnamed.RideComposableLambda reads it
 * from ThemeLocals.palette) and the plan screens' colours (app.plan.ui.ElementsComposable).
 */
class Palette {
    /** The text colour: AppColors' primary text. */
    fun text(): Long = app.ui.theme.AppColors.textPrimary

    companion object {
        /** An information text: the app's secondary text colour. */
        @JvmField val infoText: Long = app.ui.theme.AppColors.textSecondary
    }
}
