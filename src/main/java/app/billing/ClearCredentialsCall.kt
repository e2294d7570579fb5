/*
 * Performs the same single delegation to the repository's clearLocalState, with no extra steps.
 */
package app.billing

class ClearCredentialsCall(private val service: BillingRepository) {
    suspend operator fun invoke() = service.clearLocalState()
}
