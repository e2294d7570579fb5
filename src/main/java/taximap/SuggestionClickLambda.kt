/*
 * Binds a suggestion to a one-argument callback so it can be passed where a click handler without
 * arguments is expected. The callback's result is dropped.
 */
package taximap

/**
 * A press on a place suggestion in compiled form (kind 18): the suggestion is handed to [onClick].
 * Written from its caller (app.taxi.destination.DestinationContentLambda): the first commit lacks it.
 */
class SuggestionClickLambda(private val kind: Int, private val onClick: Function1<*, *>, private val suggestion: Any?) : () -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        (onClick as (Any?) -> Any?).invoke(suggestion)
    }
}
