/*
 * Callback that, when invoked, builds a PopBackStackUpTo for wrongEmailRoute and passes it to the
 * receiver's navigator.
 */
package app.wrongemail.nav

import app.navigation2.PopBackStackUpTo

class WrongEmailDismissRef(
    private val mode: Int,
    private val receiver: WrongEmailViewModel
) : () -> Unit {

    override fun invoke() {
        val pop = PopBackStackUpTo("wrongEmailRoute", true)
        receiver.navigator.navigate(pop)
    }
}
