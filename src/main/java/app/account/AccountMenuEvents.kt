/*
 * Argument-less singleton events that the account menu's handlers send.
 */
package app.account

/** The account menu's choices, as its click handlers (app.rental.EventDispatchAction) send them. */
object OpenProfile

object OpenHistory

object OpenSettings
