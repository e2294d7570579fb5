// The app's text colours under the name compiled-form content reads them by (Yg.b_2), packed in longs: b a row's secondary
// text (app.ui.theme.AppColors.palette02), c its primary text (palette01).
package Yg

object b_2 {
    @JvmField val b: Long = app.ui.theme.AppColors.palette02
    @JvmField val c: Long = app.ui.theme.AppColors.palette01
    /** d a caption's colour (palette03), h a divider's (AppColors.divider), n an error text's (palette13). */
    @JvmField val d: Long = app.ui.theme.AppColors.palette03
    @JvmField val h: Long = app.ui.theme.AppColors.divider
    @JvmField val n: Long = app.ui.theme.AppColors.palette13
}
