/*
 * Suspends on the repository's refreshSignal.process() and returns Unit, dropping any value that
 * call produces.
 */
package app.data.remote

suspend fun VehicleRepository.logout() {
    this.refreshSignal.process()
}
