/*
 * Supplies fixed dialog texts and, on dismissal, replays the call stored in NavigationHelper's
 * failedCallRetry.
 */
package sw

import gt.NavigationHelper
import gt.NavigationHelper.Companion.failedCallRetry
import localization.LocalizedStrings
import os.DialogContent

/**
 * The no-internet dialog's model: what it shows (the app's "no internet" texts and a try-again
 * button). [E] is the app's event type and [R] its repository.
 */
abstract class NoInternetConnectionViewModel<E, R> : NavigationHelper() {

    fun content(): DialogContent = DialogContent(
        title = LocalizedStrings["no.internet.title"],
        message = LocalizedStrings["no.internet.description"],
        confirmButton = LocalizedStrings["prompt_retry"],
        emoticon = "\uD83D\uDCE1",
    )

    /** The rider tries again: the failed call runs again as it was. */
    fun onDismissRequest() {
        // A null retry does nothing. Clearing it after the run means a second dismissal replays
        // nothing.
        failedCallRetry?.invoke()
        failedCallRetry = null
    }
}
