package invoice

import android.content.Context
import app.flow5.RideStateCollector
import kotlinx.coroutines.CoroutineDispatcher

/**
 * Holds what the invoice requests need: the application context (invoices are saved as files),
 * the API, the collector that logs out on an unauthorised answer and the dispatcher
 * (SwitchingProvider case 5).
 */
class InvoiceRepository(
    val context: Context,
    val api: InvoiceApi,
    val stateCollector: RideStateCollector,
    val dispatcher: CoroutineDispatcher,
)
