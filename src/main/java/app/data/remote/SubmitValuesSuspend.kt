/*
 * Forwards three nullable values to api.reserveVehicle and returns whatever it gives back.
 */
package app.data.remote

suspend fun VehicleRepository.submitValuesSuspend(a: Int?, b: Double?, c: Double?): Any? {
    return api.reserveVehicle(a, b, c)
}
