/*
 * Passes two ints and a string unchanged to api.rateRide and returns its result.
 */
package app.data.remote

suspend fun VehicleRepository.requestWithParamsSuspend(a: Int, b: Int, c: String): Any? {
    return api.rateRide(a, b, c)
}
