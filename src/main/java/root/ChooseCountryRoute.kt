/*
 * Holds the chooseCountryRoute route string as a static field for the graph.
 */
package root

/** The chooseCountryRoute destination (written from the navigation graph): its route. */
object ChooseCountryRoute {
    @JvmField
    val destination: String = "chooseCountryRoute"
}
