// Stand-in for Stripe's text-field state constant for an empty field (Stripe's Blank).
package app.ui4

object EmptyValidationResult
