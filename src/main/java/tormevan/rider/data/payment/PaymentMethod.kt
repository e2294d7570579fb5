package tormevan.rider.data.payment

/**
 * One of the rider's payment methods as the Compose version's payment method screen lists it: its
 * id and name, whether its row can be swiped (to choose it), and the provider that pays with it
 * ("STRIPE" charges it through Stripe; another provider sends its own payment request).
 */
data class PaymentMethod(
    val id: String,
    val name: String,
    val swipeable: Boolean,
    val provider: String,
)
