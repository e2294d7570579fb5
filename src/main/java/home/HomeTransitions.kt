/*
 * Supplies the home route's exit and pop-enter animations as static fields, so popping back to
 * home reuses the shared enter transition.
 */
package home

/** The homeRoute's transitions, as the navigation graph adds the route (written from the graph). */
object HomeTransitions {
    @JvmField
    val exit: Function1<*, *>? = app.ride.RouteTransitionFn.exitTransition

    @JvmField
    val popEnter: Function1<*, *>? = app.ride.RouteTransitionFn.enterTransition
}
