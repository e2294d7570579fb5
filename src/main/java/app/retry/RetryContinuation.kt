/*
 * Runs one unforced attempt sequence on the retrier, suspending until its backoff loop ends.
 */
package app.retry

import kotlinx.coroutines.CoroutineScope

class RetryContinuation(private val retrier: Retrier) {
    suspend operator fun invoke(scope: CoroutineScope) {
        retrier.attempt(false)
    }
}
