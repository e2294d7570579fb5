/*
 * Holds the same route string that LoginDestination navigates to, as a static field.
 */
package login

/** The loginRoute destination (written from the navigation graph): its route. */
object LoginRoute {
    @JvmField
    val destination: String = "loginRoute"
}
