/*
 * Calls refreshSignal.process() and returns nothing, with no state read back.
 */
package app.data.remote

suspend fun VehicleRepository.observeStateSuspend() {
    refreshSignal.process()
}
