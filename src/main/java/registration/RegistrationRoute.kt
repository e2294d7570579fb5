/*
 * Holds the route string under which the graph registers this destination.
 */
package registration

/** The registrationRoute destination (written from the navigation graph): its route. */
object RegistrationRoute {
    @JvmField
    val destination: String = "registrationRoute"
}
