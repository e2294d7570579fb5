/*
 * Suspending action that makes the share view model send its share state.
 */
package app.ride2

import kotlinx.coroutines.CoroutineScope

class AwaitTaskCoroutine(
    private val repository: ShareViewModel
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        repository.sendShareState()
    }
}
