/*
 * Wraps an optional callback as a no-argument function so it can be stored and run later.
 */
package unnamed

/**
 * A remembered callback of compiled-form content (kind 20: a dialog's dismiss request): runs the
 * wrapped [callback]. Written from its caller (app.plan.ui.ElementsComposable): the first commit lacks it.
 */
class CallbackWrapper(private val callback: Nd.a_2<*>?, private val kind: Int) : Function0<Any?> {
    override fun invoke(): Any? {
        // A null callback makes the call do nothing. The result is always Unit, whatever the
        // callback returns.
        callback?.invoke()
        return Unit
    }
}
