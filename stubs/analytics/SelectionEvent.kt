// Stand-in for Stripe PaymentSheet's "payment option selected" analytics event.
package analytics

class SelectionEvent(
    val mode: Int,
    val value: Any?,
    val isDeferred: Boolean,
    val linkEnabled: Boolean,
    val googlePayEnabled: Boolean,
)
