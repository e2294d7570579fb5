/*
 * Suspends on the repository's refreshSignal.process() and returns Unit, discarding any result it
 * produces.
 */
package app.data.remote

suspend fun VehicleRepository.clearSession() {
    this.refreshSignal.process()
}
