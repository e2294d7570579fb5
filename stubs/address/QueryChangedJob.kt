// Stand-in for Stripe address element's query-changed coroutine (compiled-form suspend lambda): hands the query to the autocomplete view model.
package address

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

class QueryChangedJob(
    private val viewModel: AutocompleteViewModel,
    private val query: String,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.onQueryChanged(query)
    }
}
