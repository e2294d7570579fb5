/*
 * Open base whose enter and pop-exit fields hold the app's slide lambdas, while exit and pop enter
 * are left null.
 */
package root

/**
 * A screen's transitions where the first commit holds no route-specific ones (written from the navigation graph):
 * enter and pop exit are the app's slide in and out; exit and pop enter are the host's default.
 */
open class SlideTransitions {
    @JvmField
    val enter: Function1<*, *>? = app.navigation4.MultiActionLambda.ActionOne

    /**
     * Null means this class gives no transition of its own for this case.
     */
    @JvmField
    val exit: Function1<*, *>? = null

    @JvmField
    val popEnter: Function1<*, *>? = null

    @JvmField
    val popExit: Function1<*, *>? = app.navigation4.MultiActionLambda.ActionTwo
}
