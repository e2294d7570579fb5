/*
 * Runs the repository's refreshSignal.process() as a suspend call and returns Unit to the caller.
 */
package app.data.remote

suspend fun VehicleRepository.refreshToken() {
    this.refreshSignal.process()
}
