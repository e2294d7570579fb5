package app.payments

/**
 * A payment action queued on PaymentActionHub and handled in order by PaymentActionCollector.
 */
sealed interface FlowCollectorAction

/** Opens the saved payment methods; deleting them is offered as the flag says. */
class LaunchPaymentMethod(val canDeletePaymentMethods: Boolean) : FlowCollectorAction

/** Starts the payment timer after the given delay. */
class TimerElapsed(val delayMillis: Long) : FlowCollectorAction

/** The bank asks the rider to confirm the payment of this client secret. */
class RequiresAction(val clientSecret: String) : FlowCollectorAction

/** Confirms a payment intent with these parameters. */
class ConfirmPaymentIntent(val params: Any) : FlowCollectorAction

/** Leaves the payment flow for the add-card screen. */
object DismissPaymentFlow : FlowCollectorAction
