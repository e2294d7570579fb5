/*
 * Coroutine body that runs the view model's SMS share and ignores its scope.
 */
package app.invite

import kotlinx.coroutines.CoroutineScope

class ShareSmsCoroutine(private val viewModel: InviteViewModel) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(coroutineScope: CoroutineScope) {
        this.viewModel.shareBySms()
    }
}
