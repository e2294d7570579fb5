// Stand-in for the backend's ride endpoints (part of RiderServer): vehicle status, starting, pausing and ending rides, ratings and tutorials, kept in memory per account.
package server

import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.atomic.AtomicInteger

/**
 * - `GET user/vehicle/ride/active?active_vehicle_id=…` → the session's ride in progress: its
 *   vehicles (time ridden, cost so far, paused or not), whether funds ran short, its addons and how
 *   many vehicles one rider may ride at once. A session with no ride gets no vehicles.
 * - `GET user/scooter/status?scooter_id&full_qr_scan_code&ending_ride=0` → the vehicle the code (its
 *   number, or a link ending in it) or else the id names, and whether the rider may ride it; a code
 *   that names no vehicle answers 404 with the code's error.
 * - `GET user/scooter/status?scooter_id&ending_ride=1` → whether the rider's ride on it may end
 *   here and whether a parking photo is needed ([photoTypes]).
 * - `POST user/scooter/ride/start/manual` (form: scooter_id, user_longitude, user_latitude) → starts
 *   the ride; a vehicle in use or reserved by another rider, or a rider at [maxVehiclesPerUser], is refused.
 * - `POST user/vehicle/pause`, `POST user/vehicle/unpause` (form: vehicle_id) → pauses or continues it.
 * - `POST user/scooter/ride/end` (form or multipart: scooter_id, user_longitude, user_latitude,
 *   user_location_timestamp, park_proof_files) → ends it; its cost is the vehicle's unlock price
 *   plus its price a minute for each minute begun, paused minutes not counted. A location older
 *   than [locationMaxAgeSeconds] is refused as outdated; a missing photo the vehicle needs too.
 * - `POST user/scooter/ride/rate` (form: active_ride_id, rating, comment) → keeps the rating.
 * - `GET user/tutorial/main?flow`, `GET user/tutorial/short?vehicle_id&type` → the tutorial steps
 *   (START: how to ride, END: how to park).
 *
 * Unknown or missing sessions answer 401. Sessions are SignInEndpoints' (the Basic-auth user name
 * the app sends); the vehicles and reservations are [SharingRoutes]'.
 */
class RideEndpoints(private val signIn: SignInEndpoints) {

    /** A vehicle in a ride: what the app's Vehicle needs (id, coordinates, model) and its name; [rideSeconds] ridden already when it is put here. */
    class RideVehicle(val id: Int, val name: String, val latitude: Double, val longitude: Double, val modelId: Int, val rideSeconds: Long = 0) {
        val startedAt: Long = System.currentTimeMillis() - rideSeconds * 1000
        @Volatile var pausedAt: Long? = null
        @Volatile var pausedMillis: Long = 0

        /** Seconds ridden by [now], paused time left out. */
        fun seconds(now: Long = System.currentTimeMillis()): Long = ((pausedAt ?: now) - startedAt - pausedMillis).coerceAtLeast(0) / 1000
    }

    class Ride(
        val vehicles: MutableList<RideVehicle> = ArrayList(),
        @Volatile var insufficientFunds: Boolean = false,
    )

    /** A ride that ended: who rode what, for how long, what it cost (cents), its photos and, once given, its rating. */
    class EndedRide(val id: Int, val accountId: Int, val vehicleId: Int, val seconds: Long, val cents: Long, val photos: Int) {
        @Volatile var rating: Int? = null
        @Volatile var comment: String? = null
    }

    /** A tutorial step: [type] START (how to ride) or END (how to park). */
    class Tutorial(val id: Int, val type: String, val step: Int, val title: String, val subtitle: String, val url: String)

    /** Rides in progress by account id. */
    val rides = ConcurrentHashMap<Int, Ride>()

    /** Ended rides by their id. */
    val ended = ConcurrentHashMap<Int, EndedRide>()
    private val rideIds = AtomicInteger(500)

    val tutorials = CopyOnWriteArrayList<Tutorial>()

    /** Vehicle types whose rides end with a parking photo. */
    val photoTypes: MutableSet<String> = ConcurrentHashMap.newKeySet()

    /** Vehicles one rider may ride at once. */
    @Volatile var maxVehiclesPerUser: Int = 1

    /** How old the rider's location may be when a ride ends. */
    @Volatile var locationMaxAgeSeconds: Long = 60

    /** Asked for rides in progress, by session, in order: what the app asked for, for tests to read. */
    val asked = java.util.Collections.synchronizedList(ArrayList<List<Int>>())

    private var sharing: SharingRoutes? = null
    private var charge: (SignInEndpoints.Account, Long) -> Unit = { _, _ -> }
    private var history: (SignInEndpoints.Account, EndedRide, RideVehicle) -> Unit = { _, _, _ -> }

    /** Takes the server's vehicles and reservations, charges ended rides to the rider's balance and lists them in the ride history. */
    fun join(server: RiderServer) {
        sharing = server.sharing
        charge = { account, cents -> server.subscriptions.debit(account, cents) }
        history = { account, ride, vehicle ->
            server.drawer.rides.getOrPut(account.phone) { CopyOnWriteArrayList() }.add(
                DrawerRoutes.Ride(ride.id, "SHARING", java.time.LocalDate.now().toString(), "${vehicle.name}, ${minutes(ride.seconds)} min", money(ride.cents),
                    vehicleNr = sharing?.vehicles?.get(vehicle.id)?.fields?.get("nr") as String?, startLatitude = vehicle.latitude, startLongitude = vehicle.longitude)
            )
        }
    }

    private val json = Moshi.Builder().build().adapter<Map<String, Any?>>(
        Types.newParameterizedType(Map::class.java, String::class.java, Any::class.java)
    ).serializeNulls()

    fun dispatch(request: SignInEndpoints.Request): SignInEndpoints.Reply? {
        val route = "${request.method} ${request.route.substringBefore('?').trimEnd('/')}"
        if (route !in ROUTES) return null
        val account = signIn.session(request) ?: return reply(401, mapOf("message" to "Unauthenticated"))
        val query = fields(request.route.substringAfter('?', ""))
        return when (route) {
            "GET user/vehicle/ride/active" -> active(request, account)
            "GET user/scooter/status" -> if (query["ending_ride"] == "1") endingStatus(account, query["scooter_id"]?.toIntOrNull())
                else status(account, query["scooter_id"]?.toIntOrNull(), query["full_qr_scan_code"])
            "POST user/scooter/ride/start/manual" -> fields(request.text).let { start(account, it["scooter_id"]?.toIntOrNull(), it["user_latitude"]?.toDoubleOrNull(), it["user_longitude"]?.toDoubleOrNull()) }
            "POST user/vehicle/pause" -> pause(account, fields(request.text)["vehicle_id"]?.toIntOrNull(), true)
            "POST user/vehicle/unpause" -> pause(account, fields(request.text)["vehicle_id"]?.toIntOrNull(), false)
            "POST user/scooter/ride/end" -> end(account, multipart(request))
            "POST user/scooter/ride/rate" -> fields(request.text).let { rate(account, it["active_ride_id"]?.toIntOrNull(), it["rating"]?.toIntOrNull(), it["comment"]) }
            "GET user/tutorial/main" -> reply(200, mapOf(
                "start_tutorials" to steps("START"), "end_tutorials" to steps("END"),
                "tutorials" to if (query["flow"] == "START" || query["flow"] == "END") steps(query["flow"]) else steps(null),
            ))
            "GET user/tutorial/short" -> reply(200, mapOf("pages" to steps(query["type"])))
            else -> null
        }
    }

    private fun active(request: SignInEndpoints.Request, account: SignInEndpoints.Account): SignInEndpoints.Reply {
        asked.add(pairs(request.route.substringAfter('?', "")).filter { it.first == "active_vehicle_id" }.mapNotNull { it.second.toIntOrNull() })
        val ride = rides[account.id]
        return reply(200, mapOf(
            "vehicles" to ride?.vehicles.orEmpty().map { rideJson(it) },
            "action_insufficient_funds" to (ride?.insufficientFunds ?: false),
            "addons" to emptyList<Any>(),
            "max_allowed_vehicles_per_user" to maxVehiclesPerUser,
        ))
    }

    private fun status(account: SignInEndpoints.Account, id: Int?, code: String?): SignInEndpoints.Reply {
        val vehicles = sharing?.vehicles.orEmpty()
        val vehicle = if (code.isNullOrBlank()) vehicles[id] else vehicles.values.firstOrNull { matches(it, code.trim()) }
        vehicle ?: return reply(404, mapOf("message_title" to "Vehicle not found", "message" to if (code.isNullOrBlank()) "No such vehicle" else "No vehicle has the code ${code.trim()}"))
        val refusal = refusal(account, vehicle)
        return reply(200, mapOf("message" to refusal, "scooter" to vehicleJson(vehicle), "is_available" to (refusal == null), "action_save_card" to false))
    }

    /** Why [account] may not ride [vehicle] now, or null. */
    private fun refusal(account: SignInEndpoints.Account, vehicle: SharingRoutes.Vehicle): String? {
        val now = System.currentTimeMillis()
        return when {
            rides.values.any { r -> r.vehicles.any { it.id == vehicle.id } } -> "${vehicle.name} is in use"
            sharing?.reservations.orEmpty().any { (who, r) -> who != account.id && r.vehicleId == vehicle.id && r.until > now } -> "${vehicle.name} is reserved by another rider"
            (rides[account.id]?.vehicles?.size ?: 0) >= maxVehiclesPerUser -> "You can ride $maxVehiclesPerUser vehicle(s) at once"
            else -> null
        }
    }

    private fun endingStatus(account: SignInEndpoints.Account, id: Int?): SignInEndpoints.Reply {
        val vehicle = rides[account.id]?.vehicles?.firstOrNull { it.id == id } ?: return reply(400, mapOf("message" to "You have no ride on this vehicle"))
        return reply(200, mapOf("scooter" to rideJson(vehicle), "is_available" to true, "is_end_ride_photo_required" to photoRequired(vehicle.id)))
    }

    private fun start(account: SignInEndpoints.Account, id: Int?, latitude: Double?, longitude: Double?): SignInEndpoints.Reply {
        val vehicle = sharing?.vehicles?.get(id) ?: return reply(404, mapOf("message_title" to "Start ride", "message" to "No such vehicle"))
        refusal(account, vehicle)?.let { return reply(400, mapOf("message_title" to "Start ride", "message" to it)) }
        sharing?.reservations?.remove(account.id)
        val ridden = RideVehicle(vehicle.id, vehicle.name, latitude ?: vehicle.latitude, longitude ?: vehicle.longitude, vehicle.modelId)
        rides.getOrPut(account.id) { Ride() }.vehicles.add(ridden)
        return reply(200, mapOf("vehicle" to rideJson(ridden), "addons" to emptyList<Any>(), "max_allowed_vehicles_per_user" to maxVehiclesPerUser))
    }

    private fun pause(account: SignInEndpoints.Account, id: Int?, pause: Boolean): SignInEndpoints.Reply {
        val vehicle = rides[account.id]?.vehicles?.firstOrNull { it.id == id } ?: return reply(400, mapOf("message" to "You have no ride on this vehicle"))
        val now = System.currentTimeMillis()
        synchronized(vehicle) {
            val since = vehicle.pausedAt
            when {
                pause && since == null -> vehicle.pausedAt = now
                !pause && since != null -> { vehicle.pausedMillis += now - since; vehicle.pausedAt = null }
                else -> return reply(400, mapOf("message" to if (pause) "The ride is paused already" else "The ride is not paused"))
            }
        }
        return reply(200, mapOf("status" to 1))
    }

    private fun end(account: SignInEndpoints.Account, form: Pair<Map<String, String>, Int>): SignInEndpoints.Reply {
        val (fields, photos) = form
        val ride = rides[account.id]
        val vehicle = ride?.vehicles?.firstOrNull { it.id == fields["scooter_id"]?.toIntOrNull() }
            ?: return reply(400, mapOf("message" to "You have no ride on this vehicle"))
        val fix = fields["user_location_timestamp"]?.toLongOrNull() ?: 0L
        if (System.currentTimeMillis() / 1000 - fix > locationMaxAgeSeconds) {
            return reply(400, mapOf("message" to "Your location is outdated. We will find where you are again to end the ride.", "is_location_outdated" to true))
        }
        if (photos == 0 && photoRequired(vehicle.id)) return reply(400, mapOf("message" to "Take a photo of the parked vehicle to end the ride"))
        val seconds = vehicle.seconds()
        val cents = cost(vehicle.id, seconds)
        val done = EndedRide(rideIds.incrementAndGet(), account.id, vehicle.id, seconds, cents, photos)
        ended[done.id] = done
        ride.vehicles.remove(vehicle)
        if (ride.vehicles.isEmpty()) rides.remove(account.id)
        charge(account, cents)
        history(account, done, vehicle)
        return reply(200, mapOf(
            "total_paid" to money(cents),
            "payment_info" to "${vehicle.name}: ${minutes(seconds)} min, paid from your wallet",
            "active_ride_id" to done.id,
        ))
    }

    private fun rate(account: SignInEndpoints.Account, id: Int?, rating: Int?, comment: String?): SignInEndpoints.Reply {
        val ride = ended[id]?.takeIf { it.accountId == account.id } ?: return reply(404, mapOf("message" to "No such ride"))
        if (rating != null && rating !in 1..5) return reply(400, mapOf("message" to "A rating is 1 to 5 stars"))
        ride.rating = rating
        ride.comment = comment
        return reply(200, mapOf("message" to "Thank you for your feedback"))
    }

    private fun photoRequired(vehicleId: Int) = sharing?.vehicles?.get(vehicleId)?.type in photoTypes

    /** The unlock price and the price a minute, read from the vehicle's pricing lines ("Unlock 1.00 €", "0.25 € / min"), in cents. */
    private fun cost(vehicleId: Int, seconds: Long): Long {
        val pricing = sharing?.vehicles?.get(vehicleId)?.pricing.orEmpty()
        fun cents(line: String?) = line?.let { Regex("""(\d+)[.,](\d{2})""").find(it) }?.let { it.groupValues[1].toLong() * 100 + it.groupValues[2].toLong() } ?: 0L
        val unlock = cents(pricing.firstOrNull { it.contains("unlock", ignoreCase = true) })
        val perMinute = cents(pricing.firstOrNull { it.contains("/ min") })
        return unlock + perMinute * minutes(seconds)
    }

    private fun minutes(seconds: Long) = (seconds + 59) / 60

    private fun money(cents: Long) = "%d.%02d €".format(cents / 100, cents % 100)

    /** A vehicle's code is its number ("S-101"), bare or at the end of a link. */
    private fun matches(vehicle: SharingRoutes.Vehicle, code: String): Boolean {
        val nr = vehicle.fields["nr"] as? String ?: return false
        return code.equals(nr, ignoreCase = true) || code.substringAfterLast('/').substringAfterLast('=').equals(nr, ignoreCase = true)
    }

    private fun vehicleJson(v: SharingRoutes.Vehicle): Map<String, Any?> = mapOf(
        "id" to v.id, "name" to v.name, "type" to v.type, "coordinates" to mapOf("latitude" to v.latitude, "longitude" to v.longitude),
        "battery_level" to v.batteryLevel, "model_id" to v.modelId, "reservation_minutes" to v.reservationMinutes,
        "price_info" to v.pricing.joinToString(", "),
    ) + v.fields

    private fun rideJson(r: RideVehicle): Map<String, Any?> {
        val seconds = r.seconds()
        val base = sharing?.vehicles?.get(r.id)?.let { vehicleJson(it) }.orEmpty()
        return base + mapOf(
            "id" to r.id, "name" to r.name, "coordinates" to mapOf("latitude" to r.latitude, "longitude" to r.longitude), "model_id" to r.modelId,
            "is_active_ride" to true, "ride_seconds" to seconds, "ride_info" to "Cost so far: ${money(cost(r.id, seconds))}",
            "allow_pause" to true, "is_paused" to (r.pausedAt != null), "pause_info" to "Paused minutes are free",
        )
    }

    private fun steps(type: String?) = tutorials.filter { type == null || it.type == type }.sortedWith(compareBy({ it.type != "START" }, { it.step })).map {
        mapOf("id" to it.id, "url" to it.url, "step_nr" to it.step, "type" to it.type, "title" to it.title, "subtitle" to it.subtitle,
            "border_color" to "3DDC84", "border_width" to 2)
    }

    /** The fields of a form body or query ("a=1&b=2"). */
    private fun fields(text: String): Map<String, String> = pairs(text).toMap()

    /** Every name and value of a form body or query, in order. */
    private fun pairs(text: String): List<Pair<String, String>> =
        text.split('&').filter { it.contains('=') }
            .map { java.net.URLDecoder.decode(it.substringBefore('='), "UTF-8") to java.net.URLDecoder.decode(it.substringAfter('='), "UTF-8") }

    /** A form or multipart body's text fields, and how many files it holds. */
    private fun multipart(request: SignInEndpoints.Request): Pair<Map<String, String>, Int> {
        val type = request.header("Content-Type").orEmpty()
        if (!type.contains("boundary=")) return fields(request.text) to 0
        val parts = request.body.toString(Charsets.ISO_8859_1).split("--" + type.substringAfter("boundary=").trim('"'))
        val named = parts.mapNotNull { part -> Regex("name=\"([^\"]+)\"").find(part)?.groupValues?.get(1)?.let { it to part } }
        val files = named.count { (_, part) -> part.contains("filename=") }
        return named.filter { (_, part) -> !part.contains("filename=") }
            .associate { (name, part) -> name to part.substringAfter("\r\n\r\n", "").removeSuffix("\r\n") } to files
    }

    private fun reply(code: Int, body: Map<String, Any?>) = SignInEndpoints.Reply(code, json.toJson(body))

    private companion object {
        val ROUTES = setOf(
            "GET user/vehicle/ride/active", "GET user/scooter/status", "POST user/scooter/ride/start/manual",
            "POST user/vehicle/pause", "POST user/vehicle/unpause", "POST user/scooter/ride/end", "POST user/scooter/ride/rate",
            "GET user/tutorial/main", "GET user/tutorial/short",
        )
    }
}
