/*
 * Turns a button index into a no-argument callback whose invoke delegates to invokeAction. For
 * index 0 it builds four step objects on the same view model and hands their run and load
 * functions, with the view model scope, to the view model's request state launcher.
 */
package app.ui.dialog

import app.flow5.BookingDialogs
import androidx.lifecycle.viewModelScope

internal class DialogCallbacks(
    private val index: Int,
    private val receiver: app.ui.dialog.DialogViewModel
) : () -> Unit {
    override fun invoke() {
        invokeAction()
    }

    fun invokeAction() {
        // 0 runs the positive button action, every other index dismisses
        when (index) {
            0 -> {
                val scope = receiver.viewModelScope
                val delayed = DelayedShow(receiver)
                val config = ConfigLoader(receiver)
                val first = LoadDialog(receiver)
                val second = ShowDialog(receiver)
                receiver.requestState.launch(scope, delayed::run, config::load, first::run, second::run)
            }
            else -> receiver.onDismissRequest()
        }
    }
}
