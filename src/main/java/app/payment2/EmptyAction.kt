/*
 * A callback that does nothing; both shared instances behave alike, whatever their index.
 */
package app.payment2

class EmptyAction(@Suppress("UNUSED_PARAMETER") index: Int) : () -> Unit {
    override fun invoke() {
    }

    companion object {
        val ZERO = EmptyAction(0)
        val ONE = EmptyAction(1)
    }
}
