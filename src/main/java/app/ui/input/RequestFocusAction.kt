/*
 * Invoked with the keyboard action's scope, which it does not read, it calls a() on [requester]
 * when that is not null.
 */
package app.ui.input

/**
 * A keyboard's "next" action in compiled form (kind 5): the focus moves to the next field
 * ([requester], none when null). Written from its caller (app.taxi.destination.DestinationStopField):
 * the first commit lacks it.
 */
class RequestFocusAction(private val requester: X0.o_2?, private val kind: Int) : (Any?) -> Unit {
    override fun invoke(scope: Any?) {
        requester?.a()
    }
}
