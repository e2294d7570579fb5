/*
 * Calls the user API's deleteUser request through the repository and returns no data.
 */
package app.billing

class DeleteUserCall(private val service: BillingRepository) {
    suspend operator fun invoke() = service.userApi.deleteUser()
}
