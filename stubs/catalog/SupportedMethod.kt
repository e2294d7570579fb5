// Stand-in for Stripe PaymentSheet's supported payment method (its type code).
package catalog

class SupportedMethod(val code: String)
