/*
 * Sets all four transition directions as static fields, each taken from a MelnoTixNavigation
 * member.
 */
package melnotix

/** The melnoTixRoute's transitions, as the navigation graph adds the route (written from the graph). */
object MelnoTixTransitions {
    @JvmField
    val enter: Function1<*, *>? = MelnoTixNavigation.kindPhoto

    @JvmField
    val exit: Function1<*, *>? = MelnoTixNavigation.kindReport

    @JvmField
    val popEnter: Function1<*, *>? = MelnoTixNavigation.kindSubmit

    @JvmField
    val popExit: Function1<*, *>? = MelnoTixNavigation.kindBack
}
