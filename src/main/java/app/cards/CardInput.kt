package app.cards

/** The card details the rider typed, as the card checks take them. Written from its callers (MultiCaseSuspendLambda). */
class CardInput(val number: String, val code: String)
