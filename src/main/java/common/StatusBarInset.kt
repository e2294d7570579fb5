package common

import android.view.View
import android.view.WindowInsets

/** Makes this guideline as tall as the status bar, so the content below it starts under the bar. */
fun View.applyStatusBarInset() {
    setOnApplyWindowInsetsListener { view, insets ->
        view.layoutParams = view.layoutParams.apply { height = insets.getInsets(WindowInsets.Type.statusBars()).top }
        insets
    }
    requestApplyInsets()
}
