package tormevan.rider.data.payment

/**
 * Request body of setDefaultPaymentMethod (user/payment/methods/default).
 * Only PaymentService names it so far; its fields come with the screens that read them.
 */
class SetPaymentMethodAsSelectedBody
