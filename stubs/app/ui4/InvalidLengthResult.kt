// Stand-in for Stripe's text-field state for an invalid field (Invalid): its message's string id.
package app.ui4

class InvalidLengthResult(val errorMessage: Int)
