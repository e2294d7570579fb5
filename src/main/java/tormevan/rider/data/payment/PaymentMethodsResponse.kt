package tormevan.rider.data.payment

import com.squareup.moshi.Json
import tormevan.rider.data.vehicle.SelectedPaymentMethod

/**
 * Answer of getPaymentMethods (user/payment/methods): the rider's saved methods, the one selected
 * as default and the method that adds a corporate account. Decoded by Kotlin reflection.
 */
data class PaymentMethodsResponse(
    @Json(name = "payment_methods") val methods: List<SavedPaymentMethod> = emptyList(),
    @JvmField @Json(name = "selected_payment_method_id") val selectedPaymentMethodId: String? = null,
    @JvmField @Json(name = "selected_payment_method") val selectedPaymentMethod: SelectedPaymentMethod? = null,
    @Json(name = "corporate_method") val corporateMethod: CorporateMethod? = null,
)

/** One saved payment method of [PaymentMethodsResponse]: a card or a corporate account. */
data class SavedPaymentMethod(
    @Json(name = "id") val id: String,
    @Json(name = "title") val title: String,
    @Json(name = "type") val type: String = "card",
)
