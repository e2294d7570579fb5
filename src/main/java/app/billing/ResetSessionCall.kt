/*
 * Resets the session by running only the repository's clearLocalState.
 */
package app.billing

class ResetSessionCall(private val service: BillingRepository) {
    suspend operator fun invoke() = service.clearLocalState()
}
