/*
 * Another wrapper whose invoke runs only the repository's clearLocalState.
 */
package app.billing

class ClearStoredTokenCall(private val service: BillingRepository) {
    suspend operator fun invoke() = service.clearLocalState()
}
