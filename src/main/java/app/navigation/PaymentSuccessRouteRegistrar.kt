package app.navigation

import app.navigation2.NavigationResultItem
import app.navigation2.PopBackStackUpTo

class PaymentSuccessRouteRegistrar(
    private val route: PaymentSuccessRoute,
) : () -> Unit {
    override fun invoke() {
        val popBackStackUpTo = route.args.popUpToRoute
        val result = PaymentSuccessResultKey
        // With no popUpToRoute in the args, the pop targets this screen's own route pattern
        // instead.
        if (popBackStackUpTo != null) {
            // Inclusive pop removes the target route too, delivering the success result under
            // PaymentSuccessResultKey.
            route.host.launchEvent(
                PopBackStackUpTo(
                    route = popBackStackUpTo,
                    inclusive = true,
                    productIdLabel = NavigationResultItem(
                        key = result,
                        value = "PaymentSuccessNavigationResult",
                        null,
                    )
                )
            )
        } else {
            route.host.launchEvent(
                PopBackStackUpTo(
                    route = "paymentSuccessRoute/{argumentPlaceholder}",
                    inclusive = true,
                    productIdLabel = NavigationResultItem(
                        key = result,
                        value = "PaymentSuccessNavigationResult",
                        null,
                    )
                )
            )
        }
    }
}
