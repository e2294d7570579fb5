/*
 * Holds the route string under which the graph registers this destination.
 */
package promocode

/** The addPromoCodeRoute destination (written from the navigation graph): its route. */
object AddPromoCodeRoute {
    @JvmField
    val destination: String = "addPromoCodeRoute"
}
