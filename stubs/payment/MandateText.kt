// Stand-in for Stripe PaymentSheet's mandate text: the text and whether it shows above the primary button.
package payment

data class MandateText(val text: String, val showAbovePrimaryButton: Boolean)
