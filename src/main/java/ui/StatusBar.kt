/*
 * Keeps toolbars and spacers clear of the status bar by listening for window insets on a view and
 * resizing it on every insets pass.
 */
package ui

import android.view.View
import android.view.WindowInsets
import androidx.fragment.app.Fragment
import databinding.ToolbarBinding

/** Moves the toolbar below the status bar by padding its top with the bar's height. */
fun Fragment.setupStatusBar(toolbar: ToolbarBinding) = setupStatusBar(toolbar.root)

/** Moves [root] (a toolbar) below the status bar by padding its top with the bar's height. */
fun setupStatusBar(root: View) {
    // The padding from before the listener is captured once, so each pass adds the bar's height to
    // it. A second pass with a 24px bar still gives top + 24, not top + 48.
    val top = root.paddingTop
    root.setOnApplyWindowInsetsListener { v, insets ->
        v.setPadding(v.paddingLeft, top + insets.getInsets(WindowInsets.Type.statusBars()).top, v.paddingRight, v.paddingBottom)
        insets
    }
    // Asks for a new insets pass, so the listener runs even if insets were dispatched before it
    // was set.
    root.requestApplyInsets()
}

/** Gives this spacer the status bar's height, so the content below it starts under the bar. */
fun View.statusBarHeight() {
    setOnApplyWindowInsetsListener { v, insets ->
        v.layoutParams = v.layoutParams.apply { height = insets.getInsets(WindowInsets.Type.statusBars()).top }
        insets
    }
    requestApplyInsets()
}
