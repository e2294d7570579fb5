/*
 * Adapts any no-argument function to a Kotlin () -> Unit that forwards each call to it.
 */
package actions

/**
 * A press handed on to [action] in compiled form (kind 13: the where-to screen's "choose on map" row).
 * Written from its caller (app.taxi.destination.DestinationContentLambda): the first commit lacks it.
 */
class ActionLambda(private val action: Function0<*>, private val kind: Int) : () -> Unit {
    /**
     * Whatever action returns is dropped, since this callback returns Unit.
     */
    override fun invoke() {
        action.invoke()
    }
}
