package payment.ui

/**
 * A single shared no-argument callback whose call does nothing and returns Unit.
 */
object EmptyUnitAction : () -> Unit {
    override fun invoke() {}
}
