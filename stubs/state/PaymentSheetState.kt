// Stand-in for Stripe PaymentSheet's screen state, passed on to its body.
package state

class PaymentSheetState
