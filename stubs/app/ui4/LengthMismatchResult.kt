// Stand-in for Stripe's text-field state constant for a code whose length doesn't match (Stripe's Invalid, no message).
package app.ui4

object LengthMismatchResult
