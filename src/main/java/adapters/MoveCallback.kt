/*
 * Adapts a typed (Int, Int) move callback onto an untyped two-argument function, passing both
 * indices as boxed values.
 */
package adapters

/**
 * The where-to list's move step in compiled form (kind 8): a row dragged from one index to another
 * is handed on to [onMove]. Written from its caller (app.taxi.destination.DestinationContentLambda):
 * the first commit lacks it.
 */
class MoveCallback(private val onMove: Function2<*, *, *>, private val kind: Int) : (Int, Int) -> Unit {
    /**
     * The cast is unchecked, so a function expecting other argument types fails only when it is
     * called.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(from: Int, to: Int) {
        (onMove as (Any?, Any?) -> Any?).invoke(from, to)
    }
}
