/*
 * Invoking this suspends on the repository's clearLocalState and returns its result.
 */
package app.billing

class ClearLocalDataCall(private val service: BillingRepository) {
    suspend operator fun invoke() = service.clearLocalState()
}
