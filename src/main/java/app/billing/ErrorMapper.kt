/*
 * Parses an error body string into a typed error, picking the error type by a kind number fixed at
 * construction.
 */
package app.billing

import app.support2.parseResponse

import tormevan.rider.data.user.JoinPrivateFleetResponseError
import tormevan.rider.data.user.LoginResponseError
import tormevan.app.data.user.RegisterResponseError

class ErrorMapper(
    private val service: BillingRepository,
    private val kind: Int
) : (String) -> Any? {
    // kind 0: private fleet join error, 1: login error, otherwise registration error
    override fun invoke(s: String): Any? =
        when (kind) {
            // An adapter is fetched from the repository's Moshi on every call, and a kind such as
            // 7 or -1 falls through to the registration type.
            0 -> parseResponse(service.moshi.adapter(JoinPrivateFleetResponseError::class.java), s)
            1 -> parseResponse(service.moshi.adapter(LoginResponseError::class.java), s)
            else -> parseResponse(service.moshi.adapter(RegisterResponseError::class.java), s)
        }
}
