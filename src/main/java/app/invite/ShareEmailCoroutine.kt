/*
 * Coroutine body that runs the view model's e-mail share and ignores the scope it is given.
 */
package app.invite

import kotlinx.coroutines.CoroutineScope

class ShareEmailCoroutine(private val viewModel: InviteViewModel) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(coroutineScope: CoroutineScope) {
        this.viewModel.shareByEmail()
    }
}
