// Stand-in for the outcome of Stripe's card check (under the name the card steps use): a value, or the error it failed with.
package app.verification

sealed interface VerificationOutcome
