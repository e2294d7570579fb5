// Stand-in for Stripe PaymentSheet's payment method metadata: the saved method selected and the form elements of a method (none).
package app.payment.form

import methods.SavedMethod

class PaymentMetadata(val selectedMethod: SavedMethod?) {
    fun formElementsFor(code: String, config: Any?, params: Any?, options: Any?): List<Any> = emptyList()
}
