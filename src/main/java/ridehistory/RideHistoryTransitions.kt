/*
 * Exposes RideHistoryRouteFilter's four transitions as static fields, so the graph reads this
 * route's enter, exit, pop enter and pop exit from one place.
 */
package ridehistory

/** The rideHistoryListRoute's transitions, as the navigation graph adds the route (written from the graph). */
object RideHistoryTransitions {
    @JvmField
    val enter: Function1<*, *>? = app.ridehistory.routes.RideHistoryRouteFilter.ENTER_TRANSITION

    @JvmField
    val exit: Function1<*, *>? = app.ridehistory.routes.RideHistoryRouteFilter.EXIT_TRANSITION

    @JvmField
    val popEnter: Function1<*, *>? = app.ridehistory.routes.RideHistoryRouteFilter.POP_ENTER_TRANSITION

    @JvmField
    val popExit: Function1<*, *>? = app.ridehistory.routes.RideHistoryRouteFilter.POP_EXIT_TRANSITION
}
