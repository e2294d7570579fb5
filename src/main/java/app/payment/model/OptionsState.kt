package app.payment.model

/** The options a payment screen's options section offers (their labels). Written from its caller (PaymentMethodRowLambda). */
data class OptionsState(val options: List<String>)
