/*
 * Passes each non-null user to ChatVisitorUpdateJob; nulls are skipped, and collecting a StateFlow
 * never completes on its own.
 */
package app.support

import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.filterNotNull
import tormevan.app.data.user.User
import kotlinx.coroutines.CoroutineScope

/**
 * Collects [placeholder] with [ChatVisitorUpdateJob].
 */
suspend fun CoroutineScope.collectUsers(placeholder: StateFlow<User?>) {
    placeholder.filterNotNull().collect(ChatVisitorUpdateJob(2, null) as suspend (User) -> Unit)
}
