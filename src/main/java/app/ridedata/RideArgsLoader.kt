/*
 * Loads one past ride for the ride history details and handles an unauthorised answer. The
 * details' view model runs these suspend steps in turn, both working through the invoice
 * repository's API and its state collector.
 */
package app.ridedata

import invoice.InvoiceRepository
import kotlin.coroutines.Continuation

/*
 * The ride history details' load steps (written from their caller, RideHistoryDetailsViewModel).
 */

/** One past ride of the rider, by its id, from the list of that key (control flow). */
class RideArgsLoader(private val repository: InvoiceRepository, private val rideId: Int, private val rideKey: String?, continuation: Continuation<*>?) :
    suspend () -> Any? {
    /**
     * Returns whatever the API answers for this id and key; a null key is passed through
     * unchanged.
     */
    override suspend fun invoke(): Any? = repository.api.getRide(rideId, rideKey)
}

/** An unauthorised answer: the rider is logged out. */
class LoadErrorHandler(private val repository: InvoiceRepository, continuation: Continuation<*>?) : suspend () -> Unit {
    /**
     * Logging the rider out goes through the repository's state collector's refresh.
     */
    override suspend fun invoke() = repository.stateCollector.onRefresh()
}
