/*
 * Runs a navigation action picked by kind: 1 pops the back stack through the add-card route,
 * inclusive, and hands back a PaymentCardDestination result, while 0 and every other kind open
 * add-card.
 */
package app.payment.navigation

import app.navigation2.NavigationResultItem
import app.navigation2.PopBackStackUpTo

// kind 1 is the positive button, every other kind dismisses
class ActionCallback(
    val kind: Int,
    private val controller: AddPaymentCardController,
) : Function0<Unit> {
    override fun invoke() {
        when (kind) {
            0 -> controller.navigateToAddCard()
            1 -> {
                // controlFlow is read from controller.args when invoke runs, not when the callback
                // is built.
                val popUpTo = PopBackStackUpTo(
                    "addPaymentCardRoute/{argumentPlaceholder}", true,
                    NavigationResultItem(
                        PaymentCardDestination(controller.args.controlFlow),
                        "AddPaymentCardNavigationResult", null),
                    false, 8,
                )
                controller.navigator.navigate(popUpTo)
            }
            else -> controller.navigateToAddCard()
        }
    }
}
