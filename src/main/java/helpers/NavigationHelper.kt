package helpers

import android.view.View
import common.applyStatusBarInset as applyInset

/** What the drawer shows of the app's brand. */
object NavigationHelper {
    /** The drawer's header shows the app's name (true) or, in its place, the app's icon. */
    fun shouldShowAppName(): Boolean = true
}

/** Makes [guideline] as tall as the status bar, so the content below it starts under the bar. */
fun applyStatusBarInset(guideline: View) = guideline.applyInset()
