/*
 * Sizes a guideline view to the status bar's top inset, re-applied on every insets dispatch.
 */
package common

import android.view.View
import android.view.WindowInsets

/** Makes [guideline] as tall as the status bar, so content below it starts under the bar. */
fun setupStatusBarGuideline(guideline: View) {
    // The view's layoutParams must already be set, meaning the view is in a layout, for the height
    // to be applied.
    guideline.setOnApplyWindowInsetsListener { view, insets ->
        view.layoutParams = view.layoutParams.apply { height = insets.getInsets(WindowInsets.Type.statusBars()).top }
        insets
    }
    // Requests a dispatch so the height is set now rather than on the next insets change.
    guideline.requestApplyInsets()
}
