// Stand-in for Stripe customer sheet's select-payment-method screen state under the name customersheet.SelectPaymentMethodState: its options, selection and flags.
package customersheet

class SelectPaymentMethodState(
    val paymentMethods: Options = Options(emptyList()),
    val selection: Any? = null,
    val isEditing: Boolean = false,
    val isProcessing: Boolean = false,
    val isGooglePayEnabled: Boolean = false,
    val errorMessage: String? = null,
) {
    /** The payment options shown (PaymentOptionsState). */
    class Options(val items: List<Any?>)
}
