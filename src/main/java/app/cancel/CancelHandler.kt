/*
 * Cancels the held job whenever invoked, whatever the cause or kind value.
 */
package app.cancel

import kotlinx.coroutines.Job

class CancelHandler(
    val job: Job,
    val kind: Int,
) : (Throwable?) -> Unit {

    override fun invoke(cause: Throwable?) {
        when (kind) {
            0 -> job.cancel()
            1 -> job.cancel()
            else -> job.cancel()
        }
    }
}
