/*
 * Exposes the four payment transitions as static nullable fields, each taken from payment.ui under
 * the same name; typed Function1<*, *>?, so callers cast one before invoking it.
 */
package paymentmethod

/** The paymentMethodRoute's transitions, as the navigation graph adds the route (written from the graph). */
object PaymentMethodTransitions {
    @JvmField
    val enter: Function1<*, *>? = payment.ui.paymentEnterTransition

    @JvmField
    val exit: Function1<*, *>? = payment.ui.paymentExitTransition

    @JvmField
    val popEnter: Function1<*, *>? = payment.ui.paymentPopEnterTransition

    @JvmField
    val popExit: Function1<*, *>? = payment.ui.paymentPopExitTransition
}
