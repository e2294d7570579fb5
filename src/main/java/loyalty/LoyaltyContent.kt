/*
 * Exposes one static field, via @JvmField, for the navigation graph to read.
 */
package loyalty

import root.RouteContent

/** The loyaltyRoute's content (written from the navigation graph): the first commit doesn't hold its screen, so it draws nothing. */
object LoyaltyContent {
    @JvmField
    val content: Any = RouteContent.NONE
}
