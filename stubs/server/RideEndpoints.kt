// Stand-in for the backend's ride endpoints the sharing map calls (part of RiderServer): the rides in progress, kept in memory per account.
package server

import java.util.concurrent.ConcurrentHashMap

/**
 * Answers `GET user/vehicle/ride/active?active_vehicle_id=…` with the session's ride in progress:
 * its vehicles, whether funds ran short, its addons and how many vehicles one rider may ride at once.
 * A session with no ride (a new rider) gets no vehicles. Unknown or missing sessions answer 401.
 * Sessions are SignInEndpoints' (the Basic-auth user name the app sends).
 */
class RideEndpoints(private val signIn: SignInEndpoints) {

    /** A vehicle in a ride: what the app's Vehicle needs (id, coordinates, model) and its name. */
    class RideVehicle(val id: Int, val name: String, val latitude: Double, val longitude: Double, val modelId: Int, val rideSeconds: Long = 0)

    class Ride(
        val vehicles: MutableList<RideVehicle> = ArrayList(),
        @Volatile var insufficientFunds: Boolean = false,
    )

    /** Rides in progress by account id. */
    val rides = ConcurrentHashMap<Int, Ride>()

    /** Vehicles one rider may ride at once. */
    @Volatile var maxVehiclesPerUser: Int = 1

    /** Asked for rides in progress, by session, in order: what the app asked for, for tests to read. */
    val asked = java.util.Collections.synchronizedList(ArrayList<List<Int>>())

    fun dispatch(request: SignInEndpoints.Request): SignInEndpoints.Reply? =
        when ("${request.method} ${request.route.substringBefore('?').trimEnd('/')}") {
            "GET user/vehicle/ride/active" -> active(request)
            else -> null
        }

    private fun active(request: SignInEndpoints.Request): SignInEndpoints.Reply {
        val account = signIn.session(request) ?: return SignInEndpoints.Reply(401, "{\"message\":\"Unauthenticated\"}")
        asked.add(query(request.route, "active_vehicle_id").mapNotNull { it.toIntOrNull() })
        val ride = rides[account.id]
        val vehicles = ride?.vehicles.orEmpty().joinToString(",") { v ->
            "{\"id\":${v.id},\"name\":\"${v.name.replace("\"", "\\\"")}\",\"coordinates\":{\"latitude\":${v.latitude},\"longitude\":${v.longitude}}," +
                "\"is_active_ride\":true,\"ride_seconds\":${v.rideSeconds},\"model_id\":${v.modelId}}"
        }
        return SignInEndpoints.Reply(
            200,
            "{\"vehicles\":[$vehicles],\"action_insufficient_funds\":${ride?.insufficientFunds ?: false}," +
                "\"addons\":[],\"max_allowed_vehicles_per_user\":$maxVehiclesPerUser}"
        )
    }

    private fun query(route: String, name: String): List<String> =
        route.substringAfter('?', "").split('&').filter { it.substringBefore('=') == name }
            .map { java.net.URLDecoder.decode(it.substringAfter('=', ""), "UTF-8") }
}
