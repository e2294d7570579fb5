// Stand-in for Stripe PaymentSheet's event reporter (analytics, plain): keeps the events it is given and sends nothing.
package analytics

class StandardReporter {
    /** Whether the sheet was deferred, Link is on, and Google Pay is on: all off in the stand-in. */
    val deferredFlag: Boolean = false
    val linkFlag: Boolean = false
    val walletFlag: Boolean = false
    val events = mutableListOf<Any>()

    fun fireEvent(event: Any) {
        events.add(event)
    }
}
