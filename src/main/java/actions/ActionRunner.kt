/*
 * Launches a suspending block in the given scope and routes its outcome. A result goes to
 * onSuccess, and any other throwable goes to onFailure.
 */
package actions

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * Runs a view model's one-off action in its scope and hands the outcome to exactly one of the two
 * callbacks; a cancelled action reports neither.
 */
class ActionRunner {
    fun run(
        scope: CoroutineScope,
        block: suspend () -> Any?,
        onSuccess: (Any?) -> Unit,
        onFailure: (Throwable) -> Unit,
    ): Job =
        scope.launch {
            val result =
                try {
                    block()
                } catch (e: CancellationException) {
                    throw e
                } catch (e: Throwable) {
                    onFailure(e)
                    // Returning here keeps onSuccess from running after a failure.
                    return@launch
                }
            // Called outside the try, so an exception thrown by onSuccess itself is not routed to
            // onFailure.
            onSuccess(result)
        }
}
