/*
 * Activity-level screen helpers for fragments. They pop the back stack, lay out without limits,
 * colour the status bar, toggle its light-icon flag and let content run under the bars. Each
 * change is made on the activity's shared window, so it lasts beyond this fragment.
 */
package extensions

import android.view.View
import android.view.WindowManager
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController

/** Leaves the screen: back to the previous destination. */
fun Fragment.navigateBack() {
    // popBackStack returns false and changes nothing when there is nothing to pop.
    findNavController().popBackStack()
}

/** Lays the screen out over the whole window, status bar area included. */
fun Fragment.setFullscreen() {
    // The flag stays on the activity's window for every later screen until it is cleared.
    requireActivity().window.addFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS)
}

/** Colours the status bar. */
fun Fragment.setStatusBarColor(color: Int) {
    // The colour remains on the window after this fragment leaves.
    @Suppress("DEPRECATION")
    requireActivity().window.statusBarColor = color
}

/** Whether the status bar's icons are drawn for a dark background (light icons). */
fun Fragment.setStatusBarIsDark(dark: Boolean) {
    // The decor view carries the flags for the whole window.
    val decor = requireActivity().window.decorView
    // Clears or sets only the light-status-bar bit and keeps the others. A dark bar gets light
    // icons.
    @Suppress("DEPRECATION")
    decor.systemUiVisibility = if (dark) decor.systemUiVisibility and View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR.inv()
    else decor.systemUiVisibility or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
}

/** Whether the screen's content runs under the status bar. */
fun Fragment.setStatusBarOverlay(overlay: Boolean) {
    // Passing false lets content draw under the system bars. Passing true makes the window fit
    // inside them again.
    @Suppress("DEPRECATION")
    requireActivity().window.setDecorFitsSystemWindows(!overlay)
}
