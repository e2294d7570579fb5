/*
 * Calls refreshSignal.process() and completes when it does, returning nothing.
 */
package app.data.remote

suspend fun VehicleRepository.flushSuspend() {
    refreshSignal.process()
}
