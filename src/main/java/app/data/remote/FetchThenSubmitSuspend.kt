/*
 * Reads an id from store and returns the api.getActiveReservation result for that id.
 */
package app.data.remote

suspend fun VehicleRepository.fetchThenSubmitSuspend(): Any? {
    val id = store.fetchId()
    return api.getActiveReservation(id)
}
