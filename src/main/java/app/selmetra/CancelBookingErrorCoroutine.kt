/*
 * Error step for the cancel request that reports every failure as unhandled.
 */
package app.selmetra

/**
 * Cancelling the scheduled ride failed: the dialog stays, and the failure is left for it to show
 * (false: not handled). Written from its caller (CancelBookingAction): the first commit lacks it.
 */
class CancelBookingErrorCoroutine(private val viewModel: SelmeTraViewModel) : suspend (Throwable) -> Boolean {
    /**
     * Any Throwable gives false.
     */
    override suspend fun invoke(error: Throwable): Boolean = false
}
