package common

import android.content.Context
import android.view.inputmethod.InputMethodManager
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController

/** Leaves this screen for the previous one on the back stack. */
fun Fragment.popBackStack() {
    findNavController().popBackStack()
}

/** Shows the soft keyboard for the view that has the focus in this fragment's view. */
fun Fragment.showKeyboard() {
    val focused = view?.findFocus() ?: return
    val manager = focused.context.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager
    manager?.showSoftInput(focused, InputMethodManager.SHOW_IMPLICIT)
}
