/*
 * Suspending action that calls b on its F0.S0_2 repository when run.
 */
package app.ride2

import kotlinx.coroutines.CoroutineScope

class PollCoroutine(
    private val repository: F0.S0_2
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        repository.b()
    }
}
