/*
 * Marker objects for adding, removing or selecting a payment method.
 */
package app.payments

/** The payment method list's choices, as its click handlers (app.rental.EventDispatchAction) send them. */
object AddPaymentMethod

object RemovePaymentMethod

object SelectPaymentMethod
