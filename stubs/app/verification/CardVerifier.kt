// Stand-in for Stripe's card check (under the name the card steps use): checks a card number for its brand.
package app.verification

import app.cards.CardBrand
import app.cards.CardInput

fun interface CardVerifier {
    suspend fun verify(input: CardInput, brand: CardBrand): VerificationOutcome
}
