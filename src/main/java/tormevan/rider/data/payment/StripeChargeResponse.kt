package tormevan.rider.data.payment

import com.squareup.moshi.JsonClass

/**
 * Answer of chargeStripePaymentMethod (user/stripe/charge with a payment method and amount).
 * Only PaymentService names it so far; its fields come with the screens that read them.
 */
@JsonClass(generateAdapter = true)
class StripeChargeResponse
