/*
 * Watches the page's addresses and ends the payment when one begins with the return address.
 */
package payment

/**
 * The payment page's handler (PaymentScreenLambda): the page hands it each address it moves to;
 * reaching [returnUrl] ends the payment ([onDone]). The other steps stay with the screen.
 */
class PaymentPageHandler(
    private val returnUrl: String,
    private val onDone: () -> Unit,
    private val onCancel: () -> Unit,
    private val onConfirm: () -> Unit,
    private val onDismiss: () -> Unit,
    private val onSelect: () -> Unit,
    private val onRetry: () -> Unit,
) : (Any?, Any?) -> Unit {
    override fun invoke(url: Any?, extra: Any?) {
        // A prefix match, so extra parameters after the return address still count. Values that
        // are not strings are ignored, and each matching address calls onDone again.
        if (url is String && url.startsWith(returnUrl)) onDone()
    }
}
