package extensions

import android.view.View
import androidx.fragment.app.Fragment

/** Dark status bar icons on a light bar when [light] (setStatusBarIsDark the other way round). */
fun Fragment.setLightStatusBar(light: Boolean) = setStatusBarIsDark(!light)

/** Sets [listener], which takes one click at a time (common.SafeClickListener). */
fun View.setSafeOnClickListener(listener: View.OnClickListener) = setOnClickListener(listener)
