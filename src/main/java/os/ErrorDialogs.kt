/*
 * Turns an error continuation into an alert dialog and shows it, answering whether it did; the
 * event's type alone picks the texts and buttons.
 */
package os

import android.app.AlertDialog
import android.content.Context
import localization.LocalizedStrings

/**
 * Shows the failure [event] (one of the error continuations above) as a dialog: no connection with
 * a button that retries, the server's message, or a general error. Anything else is no failure and
 * answers false.
 */
fun showError(context: Context, event: Any?): Boolean {
    val builder = AlertDialog.Builder(context)
    // Only these three types show anything; any other value, null included, returns false before
    // show, so the caller can handle it.
    when (event) {
        is UserFrontendErrorContinuation -> builder
            .setTitle(LocalizedStrings["no.internet.title"])
            .setMessage(LocalizedStrings["no.internet.description"])
            .setPositiveButton(LocalizedStrings["prompt_retry"]) { _, _ -> event.retry() }
            .setNegativeButton(LocalizedStrings["close.button"], null)
        is UserBackendErrorContinuation -> builder
            .setMessage(event.error.message ?: LocalizedStrings["general.error.message"])
            .setPositiveButton(LocalizedStrings["alert.ok"], null)
        is UnknownErrorContinuation -> builder
            .setMessage(LocalizedStrings["general.error.message"])
            .setPositiveButton(LocalizedStrings["alert.ok"], null)
        else -> return false
    }
    // Reached only from the three matched branches. The retry button calls the continuation's
    // retry, and the other buttons just close the dialog.
    builder.show()
    return true
}
