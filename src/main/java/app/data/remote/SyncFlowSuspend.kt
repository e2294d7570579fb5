/*
 * Calls refreshSignal.process() and returns nothing; no flow is collected here.
 */
package app.data.remote

suspend fun VehicleRepository.syncFlowSuspend() {
    refreshSignal.process()
}
