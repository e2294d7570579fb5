/*
 * View extensions that size a guideline view to the status bar's top inset or the navigation bar's
 * bottom inset, re-applied on every insets dispatch.
 */
package common

import android.view.View
import android.view.WindowInsets

/** Makes this guideline as tall as the status bar, so the content below it starts under the bar. */
fun View.applyStatusBarInset() {
    // Reassigning layoutParams triggers a new layout with the height; the view must already have
    // layoutParams.
    setOnApplyWindowInsetsListener { view, insets ->
        view.layoutParams = view.layoutParams.apply { height = insets.getInsets(WindowInsets.Type.statusBars()).top }
        // The insets are returned unconsumed so other views still receive them.
        insets
    }
    // Requests a dispatch so the height applies now rather than on the next change.
    requestApplyInsets()
}

/** [applyStatusBarInset] under the name the ride details call on their status bar guideline. */
fun View.setupToolbar() = applyStatusBarInset()

/** Makes this guideline as tall as the navigation bar, so the content above it stays clear of the bar. */
fun View.applyNavigationBarInset() {
    // For example, a 48 px bottom inset makes the view 48 px tall, and no bar makes it 0.
    setOnApplyWindowInsetsListener { view, insets ->
        view.layoutParams = view.layoutParams.apply { height = insets.getInsets(WindowInsets.Type.navigationBars()).bottom }
        insets
    }
    requestApplyInsets()
}
