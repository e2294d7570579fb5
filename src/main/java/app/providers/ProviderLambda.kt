/*
 * Supplier that returns state.current() when kind is 0, and the state object itself for any other
 * kind.
 */
package app.providers

internal class ProviderLambda(
    private val state: AutoTopUpState,
    private val kind: Int,
) : () -> Any? {
    override fun invoke(): Any? = when (kind) {
        0 -> state.current()
        else -> state
    }
}
