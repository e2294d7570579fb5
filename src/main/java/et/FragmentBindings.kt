/*
 * Fragment helpers in package et. viewBinding forwards to the lifecycle-aware binding in
 * extensions, adding an optional cleanup. The status bar helpers recolour the bar and switch its
 * icon appearance through the window's insets controller.
 */
package et

import android.view.View
import androidx.fragment.app.Fragment
import extensions.viewBinding as boundView
import kotlin.properties.ReadOnlyProperty

/**
 * A view binding of the fragment's current view (extensions.viewBinding); [onDestroy] runs on it
 * when the view is destroyed.
 */
fun <T : Any> Fragment.viewBinding(bind: (View) -> T, onDestroy: T.() -> Unit = {}): ReadOnlyProperty<Fragment, T> =
    boundView(bind, onDestroy)

/** Colours the window's status bar. */
@Suppress("DEPRECATION")
fun Fragment.setStatusBarColor(color: Int) {
    // The colour is set on the activity's window, so it stays after this fragment leaves until
    // something else changes it.
    requireActivity().window.statusBarColor = color
}

/** Dark status bar icons on a light bar when [light], light icons otherwise. */
fun Fragment.setLightStatusBars(light: Boolean) {
    // Where the window has no insets controller, the call returns and changes nothing.
    val controller = requireActivity().window.insetsController ?: return
    val flag = android.view.WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS
    // The flag is passed as the mask, so only the light-status-bar bit changes. For example, light
    // sets the bit and false clears it, leaving every other appearance bit untouched.
    controller.setSystemBarsAppearance(if (light) flag else 0, flag)
}

/** Dark status bar icons over a light screen when [light] ([setLightStatusBars]). */
fun Fragment.setLightStatusBar(light: Boolean) = setLightStatusBars(light)
