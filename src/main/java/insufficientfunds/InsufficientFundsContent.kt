/*
 * Binds the insufficient-funds route to a RouteContent that shows InsufficientFundsScreen.
 */
package insufficientfunds

import root.RouteContent

/** The insufficientFundsRoute's content (written from the navigation graph): the insufficient funds dialog. */
object InsufficientFundsContent {
    @JvmField
    val content: Any = RouteContent { sf.InsufficientFundsScreen() }
}
