/*
 * Fragment extensions for leaving the screen, raising the keyboard, following a view model's
 * navigation flow and setting up the toolbar. They repeat the steps BaseFragment performs, for
 * fragments that do not extend it.
 */
package common

import android.content.Context
import android.view.inputmethod.InputMethodManager
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import kotlinx.coroutines.launch
import ui.setupStatusBar

/** Leaves this screen for the previous one on the back stack. */
fun Fragment.popBackStack() {
    // popBackStack returns false and leaves the screen in place when nothing is left to pop.
    findNavController().popBackStack()
}

/** Shows the soft keyboard for the view that has the focus in this fragment's view. */
fun Fragment.showKeyboard() {
    // Returns without doing anything when the fragment has no view yet or nothing in it has focus,
    // so focus a field before calling.
    val focused = view?.findFocus() ?: return
    val manager = focused.context.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager
    // SHOW_IMPLICIT marks the request as one the user did not make explicitly.
    manager?.showSoftInput(focused, InputMethodManager.SHOW_IMPLICIT)
}

/** Makes the moves [viewModel] asks for while this fragment's view lives. */
fun Fragment.followNavigation(viewModel: gt.NavigationHelper) {
    // Call from onViewCreated or later, because viewLifecycleOwner throws before the view exists.
    // The collection stops when the view is destroyed.
    viewLifecycleOwner.lifecycleScope.launch {
        viewModel.navigation.collect { findNavController().navigate(it) }
    }
}

/** Keeps [toolbar] below the status bar; with [showBack] a press on it goes back a screen. */
fun Fragment.setupScreenToolbar(toolbar: databinding.ToolbarBinding, showBack: Boolean) {
    setupStatusBar(toolbar)
    // The whole toolbar root takes the press, and navigateUp goes to the parent destination.
    if (showBack) toolbar.root.setOnClickListener { findNavController().navigateUp() }
}
