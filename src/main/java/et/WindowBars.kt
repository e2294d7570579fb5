/*
 * Window and animation helpers for fragments. They navigate back, set the light appearance of the
 * system bars, show or hide the navigation bar, and fade a fragment's view in. Every helper works
 * on the activity's window or the fragment's current view and returns quietly when the needed
 * controller or view is missing.
 */
package et

import android.view.View
import android.view.WindowInsets
import android.view.WindowInsetsController
import androidx.fragment.app.Fragment
import extensions.navigateBack as back

/** Leaves the screen: back to the previous destination (extensions.navigateBack). */
fun Fragment.navigateBack() = back()

/** Dark navigation bar icons for a light bar. */
fun Fragment.makeLightNavigationBar() {
    // Passing the flag as both value and mask sets only the light-navigation-bar bit.
    val flag = WindowInsetsController.APPEARANCE_LIGHT_NAVIGATION_BARS
    // The safe call means the bar stays as it is when the window has no insets controller.
    requireActivity().window.insetsController?.setSystemBarsAppearance(flag, flag)
}

/** Dark status bar icons when [light], light icons otherwise. */
fun Fragment.makeLightStatusBar(light: Boolean) = setLightStatusBars(light)

/** Shows or hides the navigation bar. */
fun Fragment.showNavigationBar(show: Boolean) {
    // Without an insets controller, nothing is shown or hidden.
    val controller = requireActivity().window.insetsController ?: return
    // Only the navigation bars are shown or hidden; the status bar is left alone.
    if (show) controller.show(WindowInsets.Type.navigationBars()) else controller.hide(WindowInsets.Type.navigationBars())
}

/** Fades the dialog's content in over what lies behind it. */
fun transitionToShowBlur(fragment: Fragment) {
    // Runs only while the fragment has a view; otherwise there is nothing to animate.
    val view: View = fragment.view ?: return
    // Starts fully transparent so the fade begins from nothing.
    view.alpha = 0f
    // The fade from 0 to 1 lasts 200 ms.
    view.animate().alpha(1f).setDuration(200).start()
}
