// Stand-in for Stripe PaymentSheet's new-method selection (PaymentSelection.New): its create parameters (the method's code) and options.
package app.payment.form

class FormSelection(private val params: Params, private val options: Any?) {
    fun params(): Params = params

    fun options(): Any? = options

    class Params(val code: String)
}
