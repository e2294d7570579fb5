/*
 * Wraps an id-verification view model as a no-argument function, so that each call forwards to its
 * onDismissRequest.
 */
package app.state

import app.idverification.IdVerificationRequiredViewModel as IdVerificationViewModel

internal class DismissRequestReference(private val receiver: IdVerificationViewModel) : () -> Unit {
    override fun invoke() {
        receiver.onDismissRequest()
    }
}
