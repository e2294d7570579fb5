// Stand-in for Stripe PaymentSheet's form arguments (the form's labels, selection and callbacks), as the sheet's body builds them.
package form

import app.payment.form.FormSelection

class FormArguments(
    val displayName: String?,
    val hasOptions: Boolean,
    val isCard: Boolean,
    val methodId: String?,
    val methodLabel: String?,
    val billingDetails: Any?,
    val selection: FormSelection?,
    val onMandateText: (String?, Boolean) -> Unit,
    val onConfirmed: () -> Unit,
    val onLinkResult: Any?,
    val onResult: (Any?) -> Unit,
    val onButtonState: (Any?) -> Unit,
    val onError: (String?) -> Unit,
)
