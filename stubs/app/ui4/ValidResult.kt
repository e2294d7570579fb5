// Stand-in for Stripe's text-field state constant for a complete, valid field (Stripe's Valid.Full).
package app.ui4

object ValidResult
