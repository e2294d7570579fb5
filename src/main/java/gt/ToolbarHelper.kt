package gt

import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import ct.WebviewToolbarBinding
import ui.setupStatusBar

/** The screens' toolbar: kept below the status bar, its back button goes back a screen. */
object ToolbarHelper {
    fun setup(fragment: Fragment, toolbar: WebviewToolbarBinding) {
        setupStatusBar(toolbar.root)
        toolbar.back.setOnClickListener { fragment.findNavController().navigateUp() }
    }
}
