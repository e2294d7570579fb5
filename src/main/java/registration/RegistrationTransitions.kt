/*
 * Sets only exit and popEnter, from NavigationRouteLambda's popExitTransition and enterTransition.
 */
package registration

/** The registrationRoute's transitions, as the navigation graph adds the route (written from the graph). */
object RegistrationTransitions {
    @JvmField
    val exit: Function1<*, *>? = app.rider.ride.NavigationRouteLambda.popExitTransition

    @JvmField
    val popEnter: Function1<*, *>? = app.rider.ride.NavigationRouteLambda.enterTransition
}
