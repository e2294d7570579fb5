// Stand-in for the payment setting shown in a payment row, under the minifier's package pg: a setting, and the selected
// payment method's (its label, a message, or the card's number).
package pg

interface PaymentSetting

class SelectedPaymentSetting(val labelText: String?, val messageText: String?, val cardNumber: String?) : PaymentSetting
