package tormevan.rider.data.payment

import com.squareup.moshi.Json
import tormevan.rider.data.vehicle.SelectedPaymentMethod

/** Answer of setDefaultPaymentMethod (user/payment/methods/default): the method now selected. */
data class SetPaymentMethodAsSelectedResponse(
    @Json(name = "selected_payment_method_id") val selectedPaymentMethodId: String? = null,
    @JvmField @Json(name = "selected_payment_method") val selectedPaymentMethod: SelectedPaymentMethod? = null,
    /** 1 when the method is now the default. */
    @JvmField @Json(name = "status") val status: Int = 0,
)
