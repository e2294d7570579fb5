package tormevan.rider.data.payment

/**
 * Answer of chargeStripePaymentMethod (user/stripe/charge with a payment method and amount).
 * Only PaymentService names it so far; its fields come with the screens that read them.
 */
class StripeChargeResponse
