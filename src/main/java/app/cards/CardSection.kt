package app.cards

/** A part of a payment details card, as the card's callbacks take it. */
sealed interface CardSection

/** The card's header: its title, if any. */
data class CardHeaderInfo(val title: String?) : CardSection

/**
 * The card's holder part: the amount (if any), the rider's name, the text of its button (if any)
 * and whether the button's action runs ([extra]: it shows loading meanwhile).
 */
data class CardHolderInfo(val amount: String?, val username: String, val text: String?, val extra: Boolean) : CardSection
