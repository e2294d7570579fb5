// Stand-in for Stripe address element's query-changed coroutine (compiled-form suspend lambda): hands the query to the autocomplete view model.
package address

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

class QueryChangedJob(
    private val viewModel: AutocompleteViewModel,
    private val query: String,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : Function2<CoroutineScope, Continuation<Unit>, Any?> {
    override fun invoke(scope: CoroutineScope, completion: Continuation<Unit>): Any? {
        viewModel.onQueryChanged(query)
        return Unit
    }
}
