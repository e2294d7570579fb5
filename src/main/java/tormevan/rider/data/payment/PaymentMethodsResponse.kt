package tormevan.rider.data.payment

/**
 * Answer of getPaymentMethods (user/payment/methods).
 * Only PaymentService names it so far; its fields come with the screens that read them.
 */
class PaymentMethodsResponse
