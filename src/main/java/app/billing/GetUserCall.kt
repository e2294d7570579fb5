/*
 * Fetches the current user through the repository's user API GET request.
 */
package app.billing

class GetUserCall(private val service: BillingRepository) {
    suspend operator fun invoke() = service.userApi.getUser()
}
