/*
 * Callable that calls applyBarColor with a null first argument, using BarStyle.FIRST when kind is
 * 0 and BarStyle.SECOND for any other kind.
 */
package app.profile

import app.ui.SystemBarsViewModel

internal class DispatchAction(
    private val owner: SystemBarsViewModel,
    private val kind: Int,
) : () -> Unit {
    override fun invoke() {
        val mode = if (kind == 0) BarStyle.FIRST else BarStyle.SECOND
        owner.applyBarColor(null, mode)
    }
}
