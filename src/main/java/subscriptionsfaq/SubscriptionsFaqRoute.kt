/*
 * Holds this destination's route string as a constant field.
 */
package subscriptionsfaq

/** The subscriptionsFaqRoute destination (written from the navigation graph): its route. */
object SubscriptionsFaqRoute {
    @JvmField
    val destination: String = "subscriptionsFaqRoute"
}
