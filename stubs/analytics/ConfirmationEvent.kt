// Stand-in for Stripe PaymentSheet's "payment option confirmed" analytics event.
package analytics

class ConfirmationEvent(
    val mode: Int,
    val value: Any?,
    val isDeferred: Boolean,
    val linkEnabled: Boolean,
    val googlePayEnabled: Boolean,
)
