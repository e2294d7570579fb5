/*
 * Holds the two steps that end the cancel dialog's request: both clear the host's loading flag,
 * and only the successful one closes the dialog.
 */
package app.ui.dialog

/** The cancelled booking's result: the dialog stops loading and closes. */
class LoadDialog(private val host: DialogViewModel) {
    suspend fun run(result: Any?) {
        host.loading.value = false
        // Loading is cleared first, so the spinner stops before navigation pops the dialog.
        host.onDismissRequest()
    }
}

/** A failed cancelling: the dialog stops loading and keeps the failure's message to show (false: not handled here). */
class ShowDialog(private val host: DialogViewModel) {
    suspend fun run(error: Throwable): Boolean {
        host.loading.value = false
        return false
    }
}
