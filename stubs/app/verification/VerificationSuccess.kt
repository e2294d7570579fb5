// Stand-in for a passed Stripe card check (under the name the card steps use): its value.
package app.verification

class VerificationSuccess(val value: Any?) : VerificationOutcome
