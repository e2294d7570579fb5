// Stand-in for Stripe's saved card payment method.
package methods

class CardPaymentMethod(id: String?, text: String?) : SavedMethod(id, text)
