/*
 * Route content whose draw call passes its composer on to the payment card screen.
 */
package addpaymentcard

import root.RouteContent

/** The addPaymentCardRoute's content (written from the navigation graph): the add card dialog. */
object AddPaymentCardContent {
    @JvmField
    val content: Any = RouteContent { composer -> app.support.PaymentCardScreen(null, composer, 0, 1) }
}
