/*
 * Exposes all four transition lambdas as static fields, each an existing shared function value, so
 * the graph reads enter, exit, pop enter and pop exit from one place.
 */
package startride

/** The startRideRoute's transitions, as the navigation graph adds the route (written from the graph). */
object StartRideTransitions {
    @JvmField
    val enter: Function1<*, *>? = app.startride.RoutePredicate.resolveRouteEntry

    @JvmField
    val exit: Function1<*, *>? = app.startride.RoutePredicate.guardPaymentRoute

    @JvmField
    val popEnter: Function1<*, *>? = app.startride.RoutePredicate.resolveArgs

    @JvmField
    val popExit: Function1<*, *>? = app.startride.RoutePredicate.resolvePaymentRoute
}
