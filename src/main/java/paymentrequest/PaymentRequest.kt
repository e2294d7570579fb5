package paymentrequest

/** A payment the wallet asks its provider for: the page to pay it on when the provider gave one, and the amount. */
class PaymentRequest(@JvmField val url: String?, @JvmField val amount: Long)
