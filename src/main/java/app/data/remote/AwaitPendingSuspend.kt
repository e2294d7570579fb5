/*
 * Calls refreshSignal.process() and returns nothing once that call finishes.
 */
package app.data.remote

suspend fun VehicleRepository.awaitPendingSuspend() {
    refreshSignal.process()
}
