/*
 * Builds the stored multipart builder on each invoke and posts the result as a registration.
 */
package app.billing

import okhttp3.MultipartBody

class RegisterCall(
    private val service: BillingRepository,
    private val bodyBuilder: MultipartBody.Builder
) {
    suspend operator fun invoke() = service.userApi.register(bodyBuilder.build())
}
