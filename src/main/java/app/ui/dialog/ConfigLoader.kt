package app.ui.dialog

import app.network.fetch.ResponseFetcher
import app.rental.api.CancelBookingSuspend
import app.rental.api.ErrorDecoder
import app.rental.api.SyncSuspend
import kotlin.jvm.internal.D_2

class ConfigLoader(private val host: DialogViewModel) {
    /**
     * Builds a fetcher from the cancel and sync calls plus an error decoder on the same api, and
     * returns through D_2.k0 applied to its result flow.
     */
    suspend fun load(): Any? {
        val api = host.bookingApi
        val dispatcher = api.dispatcher
        val suspend = CancelBookingSuspend(api, null)
        val decoder = ErrorDecoder(api, 1)
        val fetcher = ResponseFetcher(suspend, dispatcher, decoder, SyncSuspend(api, null), 16)
        return D_2.k0(fetcher.resultFlow)
    }
}
