// Stand-in for the backend's taxi endpoints (part of the rider backend stand-in, RiderServer): places and taxi classes kept in memory.
package server

import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CopyOnWriteArrayList
import kotlin.math.hypot

/**
 * - `GET  user/taxi/place?longitude&latitude` → `{"title", "token"}` of the held place nearest to
 *   the point, within [placeRadiusDegrees]; none that near → `{}` (both fields absent).
 * - `POST user/taxi/classes` (JSON: ride, alternate_phone_number, date, scheduled_date) →
 *   `{"classes", "waypoints"}`: the classes held, and the `[longitude, latitude]` of each place token
 *   in `ride`, in order. Fewer than two points, or a token not held, answers 400
 *   `{"message_title", "message"}`. The last body received is kept ([lastClassesRequest]).
 *
 * RiderServer hooks it with `"GET user/taxi/place"` and `"POST user/taxi/classes"`.
 */
class TaxiRoutes(val placeRadiusDegrees: Double = 0.01) {

    class Place(val token: String, val title: String, val latitude: Double, val longitude: Double)

    private val places = ConcurrentHashMap<String, Place>()
    private val classes = CopyOnWriteArrayList<Map<String, Any?>>()

    @Volatile var lastClassesRequest: Map<String, Any?>? = null
        private set

    fun addPlace(token: String, title: String, latitude: Double, longitude: Double) {
        places[token] = Place(token, title, latitude, longitude)
    }

    /** Adds a class with TaxiClass's JSON keys (id, title, image_url, price, waiting_time, token, is_active). */
    fun addClass(values: Map<String, Any?>) {
        classes.add(LinkedHashMap(values))
    }

    fun place(longitude: Double?, latitude: Double?): Pair<Int, Map<String, Any?>> {
        if (longitude == null || latitude == null) return 422 to mapOf("message" to "longitude and latitude are required")
        val nearest = places.values
            .map { it to hypot(it.latitude - latitude, it.longitude - longitude) }
            .filter { it.second <= placeRadiusDegrees }
            .minByOrNull { it.second }?.first
            ?: return 200 to emptyMap()
        return 200 to mapOf("title" to nearest.title, "token" to nearest.token)
    }

    fun classes(body: Map<String, Any?>?): Pair<Int, Map<String, Any?>> {
        lastClassesRequest = body
        val ride = (body?.get("ride") as? List<*>)?.map { it.toString() }.orEmpty()
        if (ride.size < 2) return 400 to error("Route", "A ride needs a pickup and a destination")
        val points = ride.map { token -> places[token] ?: return 400 to error("Route", "Unknown place $token") }
        return 200 to mapOf(
            "classes" to classes.toList(),
            "waypoints" to points.map { listOf(it.longitude, it.latitude) },
        )
    }

    private fun error(title: String, message: String) = mapOf("message_title" to title, "message" to message)
}
