package app.wallet

/*
 * The add-card screen's result and the card-save answer it is read against, written from their
 * caller (app.ride.state.DispatchLambda): the first commit lacks them.
 */

/** What adding a card came to: whether the card was saved, null when no card was added. */
data class AddCardResult(val isSaved: Boolean?)

/** The answer to saving a card: the card added (null when none) and whether it was kept. */
data class SaveCardState(val card: String?, val isCardSaved: Boolean)
