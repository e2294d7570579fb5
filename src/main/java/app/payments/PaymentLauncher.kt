package app.payments

/**
 * The payment action hub as the bank payment steps (app.payment2) hand it their confirmations: a
 * confirmation is queued on [events] and PaymentActionCollector confirms it.
 */
typealias PaymentLauncher = PaymentActionHub

/** A payment intent's confirmation parameters, queued for the collector. */
typealias Result = ConfirmPaymentIntent
