/*
 * Two singleton events, on and off, form a closed set under a sealed interface, so a when over
 * ToggleEvent needs no else branch; Toggle receives the resulting state.
 */
package app.toggle

/*
 * A switch's events and what they switch (a dialog's answer, a setting), written from their caller
 * (app.ride.state.DispatchLambda): the first commit lacks them.
 */

/** An event of a switch: on or off. */
sealed interface ToggleEvent

/** The switch went on. */
object EventEnabled : ToggleEvent

/** The switch went off. */
object EventDisabled : ToggleEvent

/** What a switch's events turn on and off. */
interface Toggle {
    fun setEnabled(enabled: Boolean)
}
