/*
 * Maps a ride resource to its flow of answers as a suspend function, the shape flatMapLatest
 * takes, so each new resource replaces the flow of the previous one.
 */
package flows

import app.network.fetch.ResponseFetcher
import app.taxi.nav.TaxiMapViewModel
import kotlin.coroutines.Continuation
import kotlinx.coroutines.flow.Flow

/**
 * The taxi map's switch to the ride resource that is current (TaxiMapViewModel.uiState's
 * flatMapLatest): the resource's answers, fetched again as it asks. Written from its caller in the
 * compiled form's shape (continuation, view model, case): the first commit lacks it.
 */
class PickupFlowSelector(
    val continuation: Continuation<*>?,
    val viewModel: TaxiMapViewModel,
    val kind: Int,
) : suspend (ResponseFetcher<Any?>) -> Flow<Any?> {
    /**
     * Returns the resource's own flow unchanged, with no mapping or catching, so errors inside it
     * reach whoever collects.
     */
    override suspend fun invoke(resource: ResponseFetcher<Any?>): Flow<Any?> = resource.value
}
