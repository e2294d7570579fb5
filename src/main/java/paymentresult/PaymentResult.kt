package paymentresult

/** The result of a payment, as the payment screens hand it back to the wallet. */
interface PaymentResult
