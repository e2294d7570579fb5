/*
 * A callback that navigates back to generalErrorRoute through the receiver view model's navigator.
 */
package app.ui.dialog2

import app.navigation2.PopBackStackUpTo

internal class DismissRequestAdapter(
    private val kind: Int,
    private val receiver: GeneralErrorViewModel
) : () -> Unit {
    override fun invoke() {
        // Every kind dismisses the same way.
        receiver.navigator.navigate(PopBackStackUpTo("generalErrorRoute", true))
    }
}
