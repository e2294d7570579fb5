/*
 * Shared no-op callback for places that need a () -> Unit doing nothing.
 */
package app.ui4

object EmptyLambda : () -> Unit {
    override fun invoke() = Unit
}
