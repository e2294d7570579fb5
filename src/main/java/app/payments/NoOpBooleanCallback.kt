/*
 * A Boolean callback whose invoke ignores its argument and does nothing.
 */
package app.payments

object NoOpBooleanCallback : (Boolean) -> Unit {
    override operator fun invoke(callback: Boolean) {}
}
