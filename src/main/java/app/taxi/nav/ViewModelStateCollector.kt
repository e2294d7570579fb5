/*
 * Collects the view model's uiState in the given scope and discards every value. The call suspends
 * until that flow completes or the collecting coroutine is cancelled, so it lasts as long as its
 * scope.
 */
package app.taxi.nav

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * Collects the taxi map's state while its screen is created (LifecycleCollector), so the view model
 * keeps it current (its ride resource keeps polling). Written from its caller: the first commit
 * lacks it.
 */
class ViewModelStateCollector(
    val viewModel: TaxiMapViewModel,
    val continuation: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.uiState.collect { }
    }
}
