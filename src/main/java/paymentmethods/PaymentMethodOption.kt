package paymentmethods

/**
 * A payment method that a cell of the payment methods row offers: its [id], the resource of its
 * name, its icon, and its image's address (with one for a dark theme), and a badge if it has one.
 */
class PaymentMethodOption(
    val id: String,
    val nameRes: Int,
    val icon: Int,
    val imageUrl: String?,
    val darkImageUrl: String?,
    val badge: String?,
)
