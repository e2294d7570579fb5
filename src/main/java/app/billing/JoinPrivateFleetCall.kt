/*
 * Forwards a stored access code and flow to the private fleet join request.
 */
package app.billing

class JoinPrivateFleetCall(
    private val service: BillingRepository,
    private val accessCode: String?,
    private val flow: String?
) {
    suspend operator fun invoke() = service.userApi.joinPrivateFleet(accessCode, flow)
}
