// Stand-in for a failed Stripe card check (under the name the card steps use): the error.
package app.verification

class VerificationFailure(val error: Throwable) : VerificationOutcome
