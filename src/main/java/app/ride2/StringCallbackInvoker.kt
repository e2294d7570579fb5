/*
 * Turns a one-string callback into a no-argument action that passes the stored argument on each
 * call.
 */
package app.ride2

internal class StringCallbackInvoker(
    private val kind: Int,
    private val callback: (String) -> Unit,
    private val argument: String
) : () -> Unit {
    override fun invoke() {
        callback(argument)
    }
}
