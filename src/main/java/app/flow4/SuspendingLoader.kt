package app.flow4

import app.support2.runScopedBlock

class SuspendingLoader(
    scope: Boolean,
) {
    val fetchErrorKey = PaymentSheetViewModel(this, scope)

    suspend fun fetch(id: Int, callback: TaxiRideContext) {
        try {
            // Exceptions other than FetchAbort are not caught here and reach the caller unchanged.
            runScopedBlock(FetchBlock(this, id, callback))
        } catch (e: FetchAbort) {
            // Only an abort raised for this loader ends the fetch quietly.
            if (e.loader !== this) throw e
        }
    }
}
