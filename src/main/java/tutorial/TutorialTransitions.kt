/*
 * Exposes the tutorial route's enter and pop-exit transitions as static fields taken from
 * TutorialRouteFilter; either may be null.
 */
package tutorial

/** The tutorialRoute's transitions, as the navigation graph adds the route (written from the graph). */
object TutorialTransitions {
    @JvmField
    val enter: Function1<*, *>? = app.tutorial.routes.TutorialRouteFilter.ENTER_TRANSITION

    @JvmField
    val popExit: Function1<*, *>? = app.tutorial.routes.TutorialRouteFilter.POP_EXIT_TRANSITION
}
