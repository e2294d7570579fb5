// The app's text colours under the name compiled-form content reads them by (Yg.b_2), packed in longs: b a row's secondary
// text (app.ui.theme.AppColors.palette02), c its primary text (palette01).
package Yg

object b_2 {
    @JvmField val b: Long = app.ui.theme.AppColors.palette02
    @JvmField val c: Long = app.ui.theme.AppColors.palette01
}
