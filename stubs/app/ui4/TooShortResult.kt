// Stand-in for Stripe's text-field state for an incomplete field (Incomplete): its message's string id.
package app.ui4

class TooShortResult(val errorMessage: Int)
