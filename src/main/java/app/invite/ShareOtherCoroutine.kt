/*
 * Coroutine body that runs the view model's generic share-sheet flow and ignores its scope.
 */
package app.invite

import kotlinx.coroutines.CoroutineScope

class ShareOtherCoroutine(private val viewModel: InviteViewModel) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(coroutineScope: CoroutineScope) {
        this.viewModel.shareOther()
    }
}
