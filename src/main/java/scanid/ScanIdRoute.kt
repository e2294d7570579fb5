/*
 * Holds the route string the graph registers for this destination.
 */
package scanid

/** The scanIdRoute destination (written from the navigation graph): its route. */
object ScanIdRoute {
    @JvmField
    val destination: String = "scanIdRoute"
}
