package tormevan.rider.data.payment

/**
 * Answer of chargeStripePaymentMethod (user/stripe/charge with a payment method and amount): the
 * answer the wallet reads as CreateAndConfirmPaymentIntentResponse (message, secret, requires_action).
 */
typealias StripeChargeResponse = tormevan.app.data.payment.CreateAndConfirmPaymentIntentResponse
