// Stand-in for Stripe PaymentSheet's form callbacks, passed on to its body.
package callbacks

interface SheetCallbacks
