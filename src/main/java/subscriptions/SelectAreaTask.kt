/*
 * Runs the area store step as a suspending call. Invoking the task with a scope hands the caller's
 * own continuation to SubscriptionSyncCoroutine, so the caller resumes only when that step
 * finishes.
 */
package subscriptions

import app.renlalor.layout.SubscriptionSyncCoroutine
import app.renlalor.layout.SubscriptionViewModel
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope

/**
 * The area chosen on the subscriptions screen ([areaId]) is kept in the view model's store, by the
 * store step SubscriptionSyncCoroutine. Written from its caller (unnamed.IndexClickFunction).
 */
class SelectAreaTask(
    private val viewModel: SubscriptionViewModel,
    private val areaId: Int,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(scope: CoroutineScope) {
        // The step's return value decides the outcome here: the suspension marker suspends this
        // call, and any other value returns at once.
        suspendCoroutineUninterceptedOrReturn<Any?> { continuation ->
            SubscriptionSyncCoroutine(viewModel, areaId, null).invoke(scope, continuation)
        }
    }
}
