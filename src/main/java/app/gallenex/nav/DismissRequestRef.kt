/*
 * Zero-argument callback that, when invoked, builds a PopBackStackUpTo for galleNexRoute and hands
 * it to the receiver's navigator.
 */
package app.gallenex.nav

import app.navigation2.PopBackStackUpTo

class DismissRequestRef(
    private val mode: Int,
    private val receiver: KeyBuilder
) : () -> Unit {

    override fun invoke() {
        val options = PopBackStackUpTo("galleNexRoute", true, null, false, 12)
        receiver.navigator.navigate(options)
    }
}
