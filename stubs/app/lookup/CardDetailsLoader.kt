// Stand-in for Stripe's card account-range lookup (under the name the card steps use): the details of a card number for its brand.
package app.lookup

import app.cards.CardBrand
import app.cards.CardInput

fun interface CardDetailsLoader {
    suspend fun load(input: CardInput, brand: CardBrand): Any?
}
