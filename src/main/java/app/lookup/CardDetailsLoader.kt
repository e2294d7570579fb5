/*
 * A single-method suspend interface, so a lambda can serve as the loader of a card's input and
 * brand.
 */
package app.lookup

import app.cards.CardBrand
import app.cards.CardInput

/** Loads the details of a typed card of a brand (MultiCaseSuspendLambda, case 3). Written from its caller. */
fun interface CardDetailsLoader {
    suspend fun load(input: CardInput, brand: CardBrand): Any?
}
