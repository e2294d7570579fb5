/*
 * Response to deleting a payment method: a status code, an optional selected method id that
 * defaults to null, and the required selected method object.
 */
package tormevan.rider.data.payment

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import tormevan.rider.data.vehicle.SelectedPaymentMethod

@JsonClass(generateAdapter = true)
data class DeletePaymentMethodResponse(
    @Json(name = "status")
    val status: Int,

    @Json(name = "selected_payment_method_id")
    val selectedPaymentMethodId: String? = null,

    @Json(name = "selected_payment_method")
    val selectedPaymentMethod: SelectedPaymentMethod

)
