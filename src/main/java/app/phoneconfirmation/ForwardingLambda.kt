/*
 * Adapts a two-argument callback to a one-argument one by fixing its first argument to a stored
 * index.
 */
package app.phoneconfirmation

/**
 * Hands a value on to [target] together with the fixed [index] (the compiled form's shape: target,
 * index, kind), as a list row hands its field's new text with the row's index. Written from its
 * caller (app.taxi.destination.ItemRowContent): the first commit lacks it.
 */
class ForwardingLambda(private val target: (Int, Any?) -> Unit, private val index: Int, private val kind: Int) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        // For example, index 2 and the text "ab" call target(2, "ab").
        target(index, value)
    }
}
