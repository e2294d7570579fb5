/*
 * Defines the card check as one suspend function that returns a sealed outcome, so a when over
 * VerificationOutcome needs only the success and failure branches.
 */
package app.verification

import app.cards.CardBrand
import app.cards.CardInput

/**
 * Checks a typed card of a brand; its outcome is a success with a value or a failure with its
 * error (MultiCaseSuspendLambda, case 1). Written from its caller: the first commit lacks it.
 */
fun interface CardVerifier {
    suspend fun verify(input: CardInput, brand: CardBrand): VerificationOutcome
}

sealed interface VerificationOutcome

class VerificationSuccess(val value: Any?) : VerificationOutcome

class VerificationFailure(val error: Throwable) : VerificationOutcome
