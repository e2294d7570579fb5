/*
 * Camera info that lens selection reads through its one integer accessor.
 */
package app.subscription.ui

/** A camera's info as LensFacingSelector reads it: f is the lens facing (0 back, 1 front). */
interface ComposerImpl {
    fun f(): Int
}
