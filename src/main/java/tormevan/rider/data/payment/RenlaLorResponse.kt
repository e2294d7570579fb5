/*
 * Response with a list of InputField entries, empty if absent, and an optional
 * CorporatePaymentMethod.
 */
package tormevan.rider.data.payment

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class RenlaLorResponse(
    @Json(name = "input_fields") val inputFields: List<InputField> = listOf(),
    @Json(name = "payment_method") val paymentMethod: CorporatePaymentMethod? = null,
)
