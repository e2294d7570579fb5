/*
 * Small forwards: dpToPx reuses DimensionUtils, and the fragment helpers set a click handler or a
 * background colour.
 */
package extensions

import android.content.Context
import android.view.View
import androidx.fragment.app.Fragment

/** [dp] in screen pixels. */
fun Context.dpToPx(dp: Float): Float = DimensionUtils.dpToPx(this, dp)

/** Runs [onClick] when [view] is pressed. */
fun Fragment.setHandler(view: View, onClick: () -> Unit) {
    // Replaces any click listener the view already had.
    view.setOnClickListener { onClick() }
}

/** Fills the screen's view with [color]. */
fun Fragment.applyBackgroundColor(color: Int) {
    // Before the view exists or after it is destroyed, nothing is coloured.
    view?.setBackgroundColor(color)
}
