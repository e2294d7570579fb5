package app.ui.dialog

import app.network.fetch.ResponseFetcher
import app.rental.api.CancelBookingSuspend
import app.rental.api.ErrorDecoder
import app.rental.api.SyncSuspend
import kotlinx.coroutines.flow.first

class ConfigLoader(private val host: DialogViewModel) {
    /**
     * Builds a fetcher from the cancel and sync calls plus an error decoder on the same api, and
     * returns the first value of its result flow.
     */
    suspend fun load(): Any? {
        val api = host.bookingApi
        val dispatcher = kotlinx.coroutines.Dispatchers.IO
        val suspend: suspend () -> Any? = { api.CancelBookingSuspend() }
        val decoder = api.ErrorDecoder(1)
        val fetcher = ResponseFetcher(suspend, dispatcher, decoder) { api.SyncSuspend() }
        return fetcher.resultFlow.first()
    }
}
