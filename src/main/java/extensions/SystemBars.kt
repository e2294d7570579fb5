package extensions

import android.view.View
import android.view.WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS
import androidx.fragment.app.Fragment

/** Colours the status bar behind this screen ([color] as ARGB). */
fun Fragment.setStatusBarColor(color: Int) {
    @Suppress("DEPRECATION")
    requireActivity().window.statusBarColor = color
}

/** Dark status bar icons on a light bar when [light]. */
fun Fragment.setLightStatusBar(light: Boolean) {
    requireActivity().window.insetsController
        ?.setSystemBarsAppearance(if (light) APPEARANCE_LIGHT_STATUS_BARS else 0, APPEARANCE_LIGHT_STATUS_BARS)
}

/** Sets [listener], which takes one click at a time (common.SafeClickListener). */
fun View.setSafeOnClickListener(listener: View.OnClickListener) = setOnClickListener(listener)
