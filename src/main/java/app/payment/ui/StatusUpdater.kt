/*
 * Submits the current dialog value with the request's item, wrapped between Updating and Idle
 * status emissions.
 */
package app.payment.ui

import app.support2.resolveErrorText

internal suspend fun updateStatus(config: PaymentSheetConfig, request: SyncRequest) {
	val syncError = config.failure
	syncError.emit(null)
	val dialogState = config.status
	dialogState.emit(FlowStatus.Updating)
	val dialog = config.dialog
	val result = config.submit(dialog.value, request.item)
	// On failure the dialog keeps its previous value and only the error text is emitted.
	result.getOrNull()?.let { dialog.emit(it) }
	result.exceptionOrNull()?.let { syncError.emit(it.resolveErrorText()) }
	dialogState.emit(FlowStatus.Idle)
}
