/*
 * Static fields, via @JvmField, that the graph reads directly; null means no custom animation.
 */
package login

/** The loginRoute's transitions, as the navigation graph adds the route (written from the graph); exit and popEnter: the host's default. */
object LoginTransitions {
    @JvmField
    val exit: Function1<*, *>? = null

    @JvmField
    val popEnter: Function1<*, *>? = null
}
