/*
 * Exposes the route's content as RouteContent.NONE through a static field.
 */
package corporateaccounts

import root.RouteContent

/** The corporateAccountsRoute's content (written from the navigation graph): the first commit doesn't hold its screen, so it draws nothing. */
object CorporateAccountsContent {
    @JvmField
    val content: Any = RouteContent.NONE
}
