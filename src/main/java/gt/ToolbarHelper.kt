/*
 * Two setup helpers for the webview and title toolbars. Each pads the toolbar root for the status
 * bar and makes back call navigateUp.
 */
package gt

import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import ct.TitleToolbarBinding
import ct.WebviewToolbarBinding
import ui.setupStatusBar

/** The screens' toolbar: kept below the status bar, its back button goes back a screen. */
object ToolbarHelper {
    fun setup(fragment: Fragment, toolbar: WebviewToolbarBinding) {
        setupStatusBar(toolbar.root)
        // The NavController is looked up when back is pressed, not at setup, and findNavController
        // throws if the fragment is then outside a nav host.
        toolbar.back.setOnClickListener { fragment.findNavController().navigateUp() }
    }

    /** A title toolbar: kept below the status bar, its back button shown and going back a screen. */
    fun setupToolbar(fragment: Fragment, toolbar: TitleToolbarBinding) {
        setupStatusBar(toolbar.root)
        // Only the title toolbar makes its back button visible; the webview variant leaves the
        // visibility the layout gives it.
        toolbar.back.visibility = android.view.View.VISIBLE
        toolbar.back.setOnClickListener { fragment.findNavController().navigateUp() }
    }
}
