/*
 * Sets only the web payment route's enter and pop-exit transitions, both taken from the payment
 * navigation actions.
 */
package webpayment

/** The webPaymentRoute's transitions, as the navigation graph adds the route (written from the graph). */
object WebPaymentTransitions {
    @JvmField
    val enter: Function1<*, *>? = app.webpayment.PaymentNavigationAction.startHomeAction

    @JvmField
    val popExit: Function1<*, *>? = app.webpayment.PaymentNavigationAction.endHomeAction
}
