package tormevan.rider.data.payment

import com.squareup.moshi.JsonClass

/**
 * Answer of getPaymentMethods (user/payment/methods).
 * Only PaymentService names it so far; its fields come with the screens that read them.
 */
@JsonClass(generateAdapter = true)
class PaymentMethodsResponse
