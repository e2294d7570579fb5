/*
 * Requests a token refresh through the repository's user API and returns its response.
 */
package app.billing

class RefreshTokenCall(private val service: BillingRepository) {
    suspend operator fun invoke() = service.userApi.refreshToken()
}
