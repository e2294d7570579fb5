/*
 * Carries the payment method attached to a start-ride error and implements java.io.Serializable;
 * title and action are required, the other three default to null, and renlaLorName is bound to the
 * JSON key corporate_account_name.
 */
package tormevan.rider.data.vehicle

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.io.Serializable

@JsonClass(generateAdapter = true)
data class SelectedPaymentMethod(
    @Json(name = "title") val title: String,
    @Json(name = "action") val action: String,
    @Json(name = "payment_method_id") val paymentMethodId: String? = null,
    @Json(name = "payment_info") val paymentInfo: String? = null,
    @Json(name = "corporate_account_name") val renlaLorName: String? = null
) : Serializable
