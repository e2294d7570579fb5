/*
 * Maps the route's four transitions to PromoRouteFunction constants: enter uses PROMO_CODE_ROUTE,
 * exit SCAN_CODE_ROUTE, popEnter SUBMIT_ROUTE and popExit ADD_PROMO_ROUTE.
 */
package promocode

/** The addPromoCodeRoute's transitions, as the navigation graph adds the route (written from the graph). */
object AddPromoCodeTransitions {
    @JvmField
    val enter: Function1<*, *>? = PromoRouteFunction.PROMO_CODE_ROUTE

    @JvmField
    val exit: Function1<*, *>? = PromoRouteFunction.SCAN_CODE_ROUTE

    @JvmField
    val popEnter: Function1<*, *>? = PromoRouteFunction.SUBMIT_ROUTE

    @JvmField
    val popExit: Function1<*, *>? = PromoRouteFunction.ADD_PROMO_ROUTE
}
