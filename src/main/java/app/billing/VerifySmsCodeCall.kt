/*
 * Submits an SMS verification code along with the phone token, language, device id and token, all
 * fixed at construction.
 */
package app.billing

class VerifySmsCodeCall(
    private val service: BillingRepository,
    private val code: String,
    private val phoneToken: String,
    private val language: String,
    private val deviceId: String,
    private val token: String
) {
    /**
     * Passes every stored value to the request by name, unchanged.
     */
    suspend operator fun invoke() =
        service.userApi.verifySmsCode(
            code = code,
            phoneToken = phoneToken,
            language = language,
            deviceId = deviceId,
            token = token
        )
}
