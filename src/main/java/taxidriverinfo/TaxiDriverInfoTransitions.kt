/*
 * Supplies only the enter and pop-exit animations, as shared lambdas; the other two are left
 * unset.
 */
package taxidriverinfo

/** The taxiDriverInfoRoute's transitions, as the navigation graph adds the route (written from the graph); enter and pop exit are the app's slide in and out. */
object TaxiDriverInfoTransitions {
    @JvmField
    val enter: Function1<*, *>? = app.navigation4.MultiActionLambda.ActionOne

    @JvmField
    val popExit: Function1<*, *>? = app.navigation4.MultiActionLambda.ActionTwo
}
