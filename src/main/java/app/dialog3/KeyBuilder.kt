/*
 * Runs the confirm dialog's positive call in three steps that share one loading flag. The start
 * step sets the flag. Success clears it and navigates up. Failure clears it and returns false, so
 * the failure goes on to the request state.
 */
package app.dialog3

import androidx.lifecycle.ViewModel
import app.billing.V_2
import app.flow5.BookingDialogs
import app.navigation2.NavigateUpDestination
import app.navigation2.NavigationHost
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * The view model of the Compose version's confirm dialog (dialog3): the positive button runs
 * [dataSource]'s call through [requestState] ([DialogButtonAction] kind 1), showing [loading] while
 * it runs and closing the dialog when it is done; dismissing closes it.
 */
class KeyBuilder(val dataSource: V_2, val navigator: NavigationHost, val requestState: BookingDialogs) : ViewModel() {
    /**
     * Starts false; only the step classes below change it.
     */
    val loading = MutableStateFlow(false)

    /**
     * Kind 1 selects the positive action; a new action object is made on every click.
     */
    fun onPositiveButtonClick() = DialogButtonAction(1, this).runAction()

    fun onDismissRequest() {
        // Dismissing only navigates up; the loading flag is left as it is.
        navigator.navigate(NavigateUpDestination.INSTANCE)
    }
}

/** The positive button's start step: the dialog shows that the call runs. */
class RideStateCollector(private val host: KeyBuilder, private val continuation: Any?) : suspend () -> Unit {
    override suspend fun invoke() {
        // Set before the call runs, so the dialog shows loading for its whole length.
        host.loading.value = true
    }
}

/** The call's result: the dialog stops loading and closes. */
class PositiveButtonFollowUp(private val host: KeyBuilder, private val continuation: Any?) : suspend (Any?) -> Unit {
    override suspend fun invoke(result: Any?) {
        // The flag is cleared before navigating, so the loading indicator is already off when the
        // dialog leaves.
        host.loading.value = false
        host.onDismissRequest()
    }
}

/** A failed call: the dialog stops loading and leaves the failure's message to the request state (false: not handled here). */
class PositiveButtonLastAction(private val host: KeyBuilder, private val continuation: Any?) : suspend (Throwable) -> Boolean {
    override suspend fun invoke(error: Throwable): Boolean {
        // Loading ends on failure too, so the dialog never stays in its loading state.
        host.loading.value = false
        // false reports the error as not handled here.
        return false
    }
}
