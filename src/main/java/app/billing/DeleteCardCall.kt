/*
 * Suspends on the repository's user API deleteCard request and returns its response.
 */
package app.billing

class DeleteCardCall(private val service: BillingRepository) {
    suspend operator fun invoke() = service.userApi.deleteCard()
}
