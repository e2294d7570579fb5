/*
 * Returns nothing; it calls refreshSignal.process() and does not observe any flow.
 */
package app.data.remote

suspend fun VehicleRepository.observeFlowSuspend() {
    refreshSignal.process()
}
