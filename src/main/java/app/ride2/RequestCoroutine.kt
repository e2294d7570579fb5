/*
 * Suspend function object that writes a StatusUpdate built from an empty string and null into the
 * session provider's storage through FlowUtils.edit.
 */
package app.ride2

import app.fleet.StatusUpdate
import app.coroutine.FlowUtils
import kotlinx.coroutines.CoroutineScope

class RequestCoroutine(private val viewModel: ShareViewModel) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        FlowUtils.edit(viewModel.sessionProvider.storage, StatusUpdate("", null))
    }
}
