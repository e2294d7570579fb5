package paymentmethods

/**
 * What the save-card cost alert (fenbeTroRoute) hands back once the rider accepts the cost: the
 * payment method to charge ([clientSecret], the card's id; null while no card is saved yet), the
 * cost formatted and in cents, and the provider that pays it.
 */
class MethodResult(
    @JvmField val clientSecret: String?,
    val formattedAmount: String,
    val amount: Long,
    @JvmField val provider: String,
) {
    /** The cost, as the payment method screen's poll step submits it. */
    val id: Long get() = amount
}
