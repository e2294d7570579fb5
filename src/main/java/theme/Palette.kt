package theme

/**
 * The plan screens' colours as compiled-form content reads them (packed in longs, as
 * app.ui.theme.AppColors keeps them). Written from its caller (app.plan.ui.ElementsComposable).
 */
object Palette {
    /** An information text: the app's secondary text colour. */
    @JvmField val infoText: Long = app.ui.theme.AppColors.textSecondary
}
