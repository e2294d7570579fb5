/*
 * Sets up a fragment's toolbar by handing it to setupStatusBar, which pads it below the status
 * bar.
 */
package ui

import androidx.fragment.app.Fragment
import databinding.ToolbarBinding

/** The screens' plain toolbar: kept below the status bar. */
object ToolbarHelper {
    fun setup(fragment: Fragment, toolbar: ToolbarBinding) {
        fragment.setupStatusBar(toolbar)
    }
}
