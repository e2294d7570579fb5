package app.payment.ui

import app.payment.form.PaymentSheetViewModel
import payment.MandateText

/**
 * Updates the mandate text held by [receiver]; a null text clears it.
 */
class MandateTextFunction(private val receiver: PaymentSheetViewModel) : (String?, Boolean) -> Unit {
    override fun invoke(text: String?, isPause: Boolean) {
        // A null text stores null rather than an empty MandateText, so no mandate is held.
        receiver.tabState.value = text?.let { t ->
            MandateText(t, isPause)
        }
    }
}
