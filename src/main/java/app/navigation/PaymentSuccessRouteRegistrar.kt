/*
 * Pops the navigation back stack when invoked and hands the payment-success result, keyed by its
 * name, to whatever destination remains. The route supplies both its arguments and the host that
 * receives the event. When the arguments name no pop-up target, the stack is popped to the
 * payment-success route pattern itself.
 */
package app.navigation

import app.navigation2.NavigationResultItem
import app.navigation3.NavigationResult
import app.navigation2.PopBackStackUpTo

class PaymentSuccessRouteRegistrar(
    private val route: PaymentSuccessRoute,
) : () -> Unit {
    override fun invoke() {
        val popBackStackUpTo = route.args.onDismissPopUpTo
        val result = NavigationResult.PaymentSuccessNavigationResult
        // A non-null onDismissPopUpTo replaces the default target, and the two branches send
        // otherwise identical events.
        if (popBackStackUpTo != null) {
            route.host.launchEvent(
                PopBackStackUpTo(
                    popBackStackUpTo,
                    true,
                    NavigationResultItem(
                        result,
                        "PaymentSuccessNavigationResult",
                        null,
                    )
                )
            )
        } else {
            route.host.launchEvent(
                PopBackStackUpTo(
                    "paymentSuccessRoute/{argumentPlaceholder}",
                    true,
                    NavigationResultItem(
                        result,
                        "PaymentSuccessNavigationResult",
                        null,
                    )
                )
            )
        }
    }
}
