/*
 * Turns an invoice URL into a stateLoader launch in viewModelScope, with the download as the
 * middle of three steps and a CodeInputDispatcher run on completion.
 */
package app.map2

import androidx.lifecycle.viewModelScope
import app.cache.CodeInputDispatcher

class InvoiceDownloadHandler(
    private val receiver: RideHistoryDetailsViewModel,
) : (String) -> Unit {
    override fun invoke(invoiceUrl: String) {
        val vm = receiver
        val scope = vm.viewModelScope
        vm.stateLoader.launch(
            scope,
            { loadRide(receiver) },
            { receiver.downloadInvoice(invoiceUrl) },
            { loadTutorial(receiver) },
            onComplete = CodeInputDispatcher(10, receiver)
        )
    }
}
