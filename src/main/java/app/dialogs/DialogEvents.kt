/*
 * Gives a dialog's two answers as single objects that handlers send.
 */
package app.dialogs

/** A dialog's two answers, as its click handlers (app.rental.EventDispatchAction) send them. */
object Confirm

/**
 * Only one instance exists, so an answer can be matched by identity.
 */
object Dismiss
