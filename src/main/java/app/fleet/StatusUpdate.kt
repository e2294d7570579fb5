/*
 * A single-key settings edit. Invoked on a Preferences value, it returns that value with
 * KEY_STATUS set to the status given at construction.
 */
package app.fleet

import kotlin.coroutines.Continuation
import v2.Preferences

/**
 * The settings edit of the session's status (RequestCoroutine): the stored status becomes [status].
 * [continuation] is the compiled lambda's own, unused here. Written from its caller.
 */
class StatusUpdate(private val status: String, @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?) : suspend (Preferences) -> Preferences {
    override suspend fun invoke(preferences: Preferences): Preferences = preferences.with(KEY_STATUS, status)

    companion object {
        const val KEY_STATUS = "status"
    }
}
