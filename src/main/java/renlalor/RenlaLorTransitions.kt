/*
 * Builds each transition as its own NavRouteBuilderLambda, chosen by index: 0 for enter, 1 for
 * exit, 2 for popEnter and 3 for popExit.
 */
package renlalor

/** The renlaLorRoute's transitions, as the navigation graph adds the route (written from the graph). */
object RenlaLorTransitions {
    @JvmField
    val enter: Function1<*, *>? = app.renlalor.NavRouteBuilderLambda(0)

    @JvmField
    val exit: Function1<*, *>? = app.renlalor.NavRouteBuilderLambda(1)

    @JvmField
    val popEnter: Function1<*, *>? = app.renlalor.NavRouteBuilderLambda(2)

    @JvmField
    val popExit: Function1<*, *>? = app.renlalor.NavRouteBuilderLambda(3)
}
