/*
 * Holds one required string, serialized under JSON key flow.
 */
package tormevan.rider.data.payment

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CorporateAccountsBody(
    @Json(name = "flow") val controlFlow: String,
)
