/*
 * Passes the int list straight to api.getActiveRide and returns its result.
 */
package app.data.remote

suspend fun VehicleRepository.submitListSuspend(items: List<Int>): Any? {
    return api.getActiveRide(items)
}
