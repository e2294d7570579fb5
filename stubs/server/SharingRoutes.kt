// Stand-in for the backend's sharing-map endpoints (part of the rider backend stand-in, RiderServer): vehicles, zones, stations, parking places, pricing, reservations, rings and issue reports, kept in memory.
package server

import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CopyOnWriteArrayList
import kotlin.math.cos
import kotlin.math.hypot

/**
 * - `GET user/vehicles?user_latitude&user_longitude&fleet_id` → the vehicles and dock stations within
 *   [radiusDegrees] of the rider (all of them without a location), nearest first with their
 *   distance in metres; the rider's reserved vehicle carries its `left_reservation_seconds`, and one
 *   reserved by another rider, or ridden ([rides]), is left out.
 * - `GET user/zones?fleet_id` → the zones held, by kind; `GET user/scooter/parking?fleet_id` → the
 *   parking places.
 * - `GET user/vehicle/pricing?vehicle_id` → the vehicle's pricing lines; an unknown vehicle answers 404.
 * - `POST user/scooter/reserve` (form: scooter_id, user_longitude, user_latitude) → reserves it for
 *   [reservationMinutes] of the vehicle; a rider who already holds a reservation, a rider farther
 *   than [reserveRadiusMetres] from the vehicle, or a vehicle that is reserved or unknown, answers
 *   400 with the message (the error body the app reads). `GET user/scooter/reserve/active` → the
 *   rider's reserved vehicle (`scooter`), or none. `DELETE user/vehicle/reservation` → ends it; none
 *   held answers 400.
 * - `POST user/vehicle/ring` (JSON: vehicle_id) → records the ring ([rings]);
 *   `POST user/vehicle/issues` (JSON: vehicle_id) → the issues a rider can report;
 *   `POST user/vehicle/report/issue` (multipart) → records the report's fields ([reports]).
 *
 * Every route needs a signed-in session (SignInEndpoints), else 401. RiderServer hands it each
 * request that the sign-in endpoints don't answer ([dispatch]).
 */
class SharingRoutes(
    private val signIn: SignInEndpoints,
    private val rides: RideEndpoints? = null,
    val radiusDegrees: Double = 0.05,
    val reserveRadiusMetres: Float = 1000f,
) {

    class Vehicle(
        val id: Int, val name: String, val type: String, val latitude: Double, val longitude: Double,
        val modelId: Int, val batteryLevel: Int = 80, val reservationMinutes: Int = 15,
        val pricing: List<String> = emptyList(), val fields: Map<String, Any?> = emptyMap(),
    )

    /** A zone of one of the kinds `user/zones` answers (zones, no_parking_zones, speed_limit_zones, no_go_zones, bonus_zones, paid_zones). */
    class Zone(val kind: String, val id: Int, val points: List<Pair<Double, Double>>, val color: String, val vehicleTypes: List<String>, val fields: Map<String, Any?> = emptyMap())

    class Station(val id: Int, val title: String, val latitude: Double, val longitude: Double, val totalSlots: Int, val availableSlots: Int, val types: List<String>)

    class Reservation(val vehicleId: Int, val until: Long)

    val vehicles = ConcurrentHashMap<Int, Vehicle>()
    val zones = CopyOnWriteArrayList<Zone>()
    val stations = CopyOnWriteArrayList<Station>()
    val parkingPlaces = CopyOnWriteArrayList<Pair<Double, Double>>()
    val issues = CopyOnWriteArrayList<Map<String, Any?>>()
    /** Reservations by account id. */
    val reservations = ConcurrentHashMap<Int, Reservation>()
    /** Vehicle ids rung, in order; issue reports' form fields, in order. */
    val rings = CopyOnWriteArrayList<Int>()
    val reports = CopyOnWriteArrayList<Map<String, String>>()
    @Volatile var zoneUpdateTimestamp = 1L

    private val json = Moshi.Builder().build().adapter<Any>(Any::class.java)
    private val mapJson = Moshi.Builder().build().adapter<Map<String, Any?>>(
        Types.newParameterizedType(Map::class.java, String::class.java, Any::class.java)
    )

    fun dispatch(request: SignInEndpoints.Request): SignInEndpoints.Reply? {
        val path = request.route.substringBefore('?').trimEnd('/')
        val route = "${request.method} $path"
        if (route !in ROUTES) return null
        val account = signIn.session(request) ?: return reply(401, mapOf("message" to "Unauthenticated"))
        val query = query(request.route)
        return when (route) {
            "GET user/vehicles" -> vehicles(account.id, query["user_latitude"]?.toDoubleOrNull(), query["user_longitude"]?.toDoubleOrNull())
            "GET user/zones" -> reply(200, zonesBody())
            "GET user/scooter/parking" -> reply(200, mapOf("park_places" to parkingPlaces.mapIndexed { i, (lat, lng) -> mapOf("id" to i + 1, "coordinates" to point(lat, lng)) }))
            "GET user/vehicle/pricing" -> vehicles[query["vehicle_id"]?.toIntOrNull()]
                ?.let { reply(200, mapOf("pricing" to it.pricing, "additional_info" to emptyList<String>())) }
                ?: error(404, "Vehicle", "No such vehicle")
            "POST user/scooter/reserve" -> form(request.text).let {
                reserve(account.id, it["scooter_id"]?.toIntOrNull(), it["user_latitude"]?.toDoubleOrNull(), it["user_longitude"]?.toDoubleOrNull())
            }
            "GET user/scooter/reserve/active" -> activeReservation(account.id)?.let { (r, v) ->
                reply(200, mapOf("scooter" to vehicleJson(v, null, r), "addons" to emptyList<Any>()))
            } ?: reply(200, mapOf("addons" to emptyList<Any>()))
            "DELETE user/vehicle/reservation" -> if (activeReservation(account.id) != null) {
                reservations.remove(account.id); reply(200, mapOf("status" to 1))
            } else error(400, "Reservation", "You have no reservation")
            "POST user/vehicle/ring" -> vehicleIdOf(request.text)?.takeIf { vehicles.containsKey(it) }
                ?.let { rings.add(it); reply(200, mapOf("message" to "The vehicle is ringing")) }
                ?: error(404, "Vehicle", "No such vehicle")
            "POST user/vehicle/issues" -> reply(200, mapOf("issues" to issues.toList(), "max_comment_length" to 200))
            "POST user/vehicle/report/issue" -> {
                reports.add(multipartFields(request))
                reply(200, mapOf("message" to "Thank you, the issue is reported"))
            }
            else -> null
        }
    }

    private fun vehicles(accountId: Int, latitude: Double?, longitude: Double?): SignInEndpoints.Reply {
        val reservation = activeReservation(accountId)?.first
        val reservedByOthers = reservations.filter { (id, r) -> id != accountId && r.until > System.currentTimeMillis() }.values.map { it.vehicleId }.toSet()
        fun near(lat: Double, lng: Double) = latitude == null || longitude == null || hypot(lat - latitude, lng - longitude) <= radiusDegrees
        val ridden = rides?.rides?.values.orEmpty().flatMap { ride -> ride.vehicles.map { it.id } }.toSet()
        val shown = vehicles.values.filter { it.id !in reservedByOthers && it.id !in ridden && near(it.latitude, it.longitude) }
            .map { it to metres(latitude, longitude, it.latitude, it.longitude) }
            .sortedBy { it.second ?: 0f }
        return reply(200, mapOf(
            "vehicles" to shown.map { (v, d) -> vehicleJson(v, d, reservation?.takeIf { it.vehicleId == v.id }) },
            "active_vehicle_ids" to emptyList<Int>(),
            "left_reservation_seconds" to reservation?.let { secondsLeft(it) },
            "zone_update_timestamp" to zoneUpdateTimestamp,
            "dock_stations" to stations.filter { near(it.latitude, it.longitude) }.map {
                mapOf("id" to it.id, "title" to it.title, "total_slots" to it.totalSlots, "available_slots" to it.availableSlots,
                    "coordinates" to point(it.latitude, it.longitude), "dock_station_configuration_id" to "station-${it.id}", "types" to it.types)
            },
            "selected_payment_method" to mapOf("title" to "Wallet", "action" to "wallet"),
        ))
    }

    private fun reserve(accountId: Int, vehicleId: Int?, latitude: Double?, longitude: Double?): SignInEndpoints.Reply {
        val vehicle = vehicles[vehicleId] ?: return error(400, "Reservation", "No such vehicle")
        if (activeReservation(accountId) != null) return error(400, "Reservation", "You already have a reserved vehicle")
        if (reservations.values.any { it.vehicleId == vehicle.id && it.until > System.currentTimeMillis() }) {
            return error(400, "Reservation", "This vehicle is already reserved")
        }
        if ((metres(latitude, longitude, vehicle.latitude, vehicle.longitude) ?: 0f) > reserveRadiusMetres) {
            return error(400, "Reservation", "You are too far from ${vehicle.name} to reserve it")
        }
        val reservation = Reservation(vehicle.id, System.currentTimeMillis() + vehicle.reservationMinutes * 60_000L)
        reservations[accountId] = reservation
        return reply(200, mapOf("message" to "${vehicle.name} is reserved for you", "left_reservation_seconds" to secondsLeft(reservation)))
    }

    private fun activeReservation(accountId: Int): Pair<Reservation, Vehicle>? {
        val r = reservations[accountId]?.takeIf { it.until > System.currentTimeMillis() } ?: return null
        return vehicles[r.vehicleId]?.let { r to it }
    }

    private fun secondsLeft(r: Reservation) = ((r.until - System.currentTimeMillis()) / 1000).toInt().coerceAtLeast(0)

    private fun vehicleJson(v: Vehicle, distance: Float?, reservation: Reservation?): Map<String, Any?> = mapOf(
        "id" to v.id, "name" to v.name, "type" to v.type, "coordinates" to point(v.latitude, v.longitude),
        "battery_level" to v.batteryLevel, "model_id" to v.modelId, "reservation_minutes" to v.reservationMinutes,
        "distance" to distance, "left_reservation_seconds" to reservation?.let { secondsLeft(it) },
    ) + v.fields

    private fun zonesBody(): Map<String, Any?> {
        val kinds = listOf("zones", "no_parking_zones", "speed_limit_zones", "no_go_zones", "bonus_zones", "paid_zones")
        return kinds.associateWith { kind ->
            zones.filter { it.kind == kind }.map { z ->
                mapOf("id" to z.id, "area" to mapOf("points" to z.points.map { (lat, lng) -> point(lat, lng) }), "color" to z.color,
                    "vehicle_types" to z.vehicleTypes, "timezone" to "UTC", "work_hours" to emptyList<Any>()) + z.fields
            }
        } + ("zone_update_timestamp" to zoneUpdateTimestamp)
    }

    private fun point(lat: Double, lng: Double) = mapOf("latitude" to lat, "longitude" to lng)

    private fun metres(lat0: Double?, lng0: Double?, lat: Double, lng: Double): Float? {
        if (lat0 == null || lng0 == null) return null
        val dy = (lat - lat0) * 111_320.0
        val dx = (lng - lng0) * 111_320.0 * cos(Math.toRadians(lat0))
        return hypot(dx, dy).toFloat()
    }

    private fun vehicleIdOf(body: String): Int? =
        runCatching { (json.fromJson(body) as? Map<*, *>)?.get("vehicle_id") as? Number }.getOrNull()?.toInt()

    private fun multipartFields(request: SignInEndpoints.Request): Map<String, String> {
        val type = request.header("Content-Type").orEmpty()
        if (!type.contains("boundary=")) return form(request.text)
        val boundary = "--" + type.substringAfter("boundary=").trim('"')
        return request.text.split(boundary).mapNotNull { part ->
            val name = Regex("name=\"([^\"]+)\"").find(part)?.groupValues?.get(1) ?: return@mapNotNull null
            if (part.contains("filename=")) return@mapNotNull name to "(file)"
            name to part.substringAfter("\r\n\r\n", "").removeSuffix("\r\n")
        }.toMap()
    }

    private fun query(route: String): Map<String, String> =
        route.substringAfter('?', "").split('&').filter { it.contains('=') }
            .associate { java.net.URLDecoder.decode(it.substringBefore('='), "UTF-8") to java.net.URLDecoder.decode(it.substringAfter('='), "UTF-8") }

    private fun form(body: String) = query("?$body")

    private fun reply(code: Int, body: Map<String, Any?>) = SignInEndpoints.Reply(code, mapJson.serializeNulls().toJson(body))

    private fun error(code: Int, title: String, message: String) = reply(code, mapOf("message_title" to title, "message" to message))

    companion object {
        private val ROUTES = setOf(
            "GET user/vehicles", "GET user/zones", "GET user/scooter/parking", "GET user/vehicle/pricing",
            "POST user/scooter/reserve", "GET user/scooter/reserve/active", "DELETE user/vehicle/reservation",
            "POST user/vehicle/ring", "POST user/vehicle/issues", "POST user/vehicle/report/issue",
        )
    }
}
