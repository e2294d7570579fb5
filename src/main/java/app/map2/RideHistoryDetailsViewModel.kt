/*
 * Holds the state for a ride history details screen by decoding navigation arguments from
 * SavedStateHandle, building a ride loader from them and exposing its result as a StateFlow, plus
 * a loading flag. Other types work through its public properties, such as downloadInvoice using
 * repository and InvoiceDownloadHandler using stateLoader.
 */
package app.map2

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.flow5.BookingDialogs
import app.json.JsonBuilder
import app.navigation.typecast.safeFlow
import app.navigation2.NavigationEventBus
import app.navigation2.NavigationHost
import app.network.fetch.ResponseFetcher
import app.resources.PaymentRepository
import invoice.InvoiceRepository
import app.ridedata.LoadErrorHandler
import app.ridedata.RideArgsLoader
import app.serialization.JsonAdapterFactory
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.stateIn
import tormevan.app.ui.screens.ridehistorydetails.RideHistoryDetailsArgs
import java.net.URLDecoder

class RideHistoryDetailsViewModel(
    savedStateHandle: SavedStateHandle,
    val repository: InvoiceRepository,
    val navigator: NavigationHost,
    val analytics: PaymentRepository,
    val stateLoader: BookingDialogs,
    val dispatcher: NavigationEventBus
) : ViewModel() {
    /**
     * Arguments arrive URL-encoded under argumentPlaceholder and are parsed by the adapter. A
     * missing value throws during construction, so the view model cannot be built without it.
     */
    private val args: RideHistoryDetailsArgs = run {
        val factory = JsonAdapterFactory(JsonBuilder(2))
        val adapter = factory.adapterFor(RideHistoryDetailsArgs::class.java)
        val arg = savedStateHandle.get<Any?>("argumentPlaceholder") as String?
            ?: throw Throwable("argumentPlaceholder not set")
        val decoded = URLDecoder.decode(arg, "utf-8")
        adapter.parse(decoded)
    }

    private val state: StateFlow<Any?>
    val loading: MutableStateFlow<Boolean>
    internal val loadingState: StateFlow<Boolean>

    /**
     * This block runs after args because it is declared below it, and moving it above would read
     * args before it is set.
     */
    init {
        val loader = RideArgsLoader(repository, args.rideId, args.rideKey, null)
        val errorHandler = LoadErrorHandler(repository, null)
        val dispatcher = repository.dispatcher
        val fetcher = ResponseFetcher(loader, dispatcher, onFailure = errorHandler)
        val flow = fetcher.resultFlow
        // Sharing stops five seconds after the last collector leaves, and the value stays null
        // until the first result arrives.
        state = safeFlow(flow)
            .stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000L), null)
        loading = MutableStateFlow(false)
        loadingState = loading.asStateFlow()
    }

    /** The invoice request's loading flag under the name its end step (app.cache.CodeInputDispatcher) clears it by. */
    val showDialog: MutableStateFlow<Boolean> get() = loading

    /** The event bus under the name compiled-form code reads it by. */
    val L: NavigationEventBus get() = dispatcher
}
