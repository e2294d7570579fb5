// Stand-in for the backend's taxi endpoints (part of the rider backend stand-in, RiderServer): places, zones, classes and rides kept in memory.
package server

import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import java.net.URLDecoder
import java.time.LocalDate
import java.time.format.DateTimeFormatter
import java.util.Locale
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.atomic.AtomicInteger
import kotlin.math.cos
import kotlin.math.hypot
import kotlin.math.roundToInt

/**
 * The taxi endpoints of app.taxi.repository.TaxiApi (routes without the API prefix); RiderServer
 * hands them over through [dispatch]. Sessions are [signIn]'s; texts for the rider come from
 * [translate] (the server's translations).
 *
 * - `GET user/taxi/place?longitude&latitude` → the held place nearest to the point within
 *   [placeRadiusDegrees] (`{"title", "token"}`), else `{}`.
 * - `GET user/taxi/suggestions?search&user_longitude&user_latitude` → `{"suggestions"}`: held places
 *   whose title or subtitle holds the search text, nearest to the rider first.
 * - `GET user/taxi/zones` → `{"zones"}`: the operational zones (area points, colour, badge).
 * - `POST user/taxi/status` (JSON: event, user_longitude, user_latitude) → `{"is_available"}` inside a
 *   zone; outside all zones 400 `{"message_title", "message"}` (out of zone).
 * - `POST user/taxi/classes` (JSON: ride, alternate_phone_number, date, scheduled_date) →
 *   `{"classes", "waypoints", "schedule"}`: each class priced for the route (base + per km), with a
 *   token that names this route and class; the route's points as [latitude, longitude]; the dates
 *   (the next [scheduleDays] days) and times (every hour of [scheduleHours]) a ride may be scheduled
 *   for. Fewer than two points, an unknown place or a point outside all zones answer 400
 *   `{"message_title", "message"}`.
 * - `POST user/taxi/request` (form: token, scheduled_date, scheduled_time, payment_method_id) →
 *   `{"ride_id"}`: a ride now (RIDE_REQUESTED), or a scheduled one when a date is given (it must be
 *   one the schedule offers). An unknown token answers 400 (session expired); a second ride while
 *   one is active answers 400.
 * - `GET user/taxi/ride?ride_id&route_waypoints_required` → `{"ride", "next_request_seconds"}`: the
 *   ride asked for, or without an id the session's active ride (none: no "ride").
 * - `POST user/taxi/driver/info` (JSON: ride_id) → the ride's driver.
 * - `DELETE user/taxi/ride?ride_id` → cancels a ride that has not started (empty answer); a started
 *   or ended ride answers 400.
 * - `POST user/taxi/ride/rate` (form: ride_id, rating, comment) → `{"message"}`; only an ended ride.
 * - `GET user/taxi/scheduled/rides` → `{"rides"}`; `DELETE user/taxi/scheduled/rides?ride_id` → `{}`.
 *
 * A ride moves on through its statuses as its driver moves ([advance]): RIDE_REQUESTED →
 * RIDE_ACCEPTED (a driver is assigned) → DRIVER_ARRIVED → RIDE_STARTED → RIDE_ENDED.
 */
class TaxiRoutes(
    private val signIn: SignInEndpoints? = null,
    private val translate: (String) -> String? = { null },
    val placeRadiusDegrees: Double = 0.01,
) {

    class Place(val token: String, val title: String, val latitude: Double, val longitude: Double, val subtitle: String = "")

    class Zone(val points: List<Pair<Double, Double>>, val color: String, val badge: String?)

    class TaxiClass(val id: Int, val title: String, val imageUrl: String, val basePrice: Double, val pricePerKm: Double, val waitingTime: String)

    class Driver(val name: String, val vehicleNumber: String, val vehicleModel: String, val colorHex: String, val phone: String, val latitude: Double, val longitude: Double)

    /** A priced route and class, named by its token in the classes answer. */
    class Quote(val token: String, val places: List<Place>, val taxiClass: TaxiClass, val price: String)

    class Ride(val id: Int, val accountId: Int?, val quote: Quote, val scheduledDate: String, val scheduledTime: String, val paymentMethodId: String) {
        @Volatile var status: String = "RIDE_REQUESTED"
        @Volatile var driver: Driver? = null
        @Volatile var rating: Int? = null
        @Volatile var comment: String? = null
        val requestedAt: Long = System.currentTimeMillis()
        val scheduled: Boolean get() = scheduledDate.isNotEmpty()
    }

    private val places = ConcurrentHashMap<String, Place>()
    private val zones = CopyOnWriteArrayList<Zone>()
    private val classes = CopyOnWriteArrayList<TaxiClass>()
    private val drivers = CopyOnWriteArrayList<Driver>()
    private val quotes = ConcurrentHashMap<String, Quote>()
    val rides = ConcurrentHashMap<Int, Ride>()
    private val ids = AtomicInteger(100)

    @Volatile var lastClassesRequest: Map<String, Any?>? = null
        private set

    /** Seconds the app waits before it asks for the ride again. */
    @Volatile var nextRequestSeconds: Int = 5

    /** Days ahead and hours of the day a ride may be scheduled for. */
    @Volatile var scheduleDays: Int = 3
    @Volatile var scheduleHours: IntRange = 8..20

    private val json = Moshi.Builder().build().adapter<Map<String, Any?>>(
        Types.newParameterizedType(Map::class.java, String::class.java, Any::class.java)
    ).serializeNulls()

    fun addPlace(token: String, title: String, latitude: Double, longitude: Double, subtitle: String = "") {
        places[token] = Place(token, title, latitude, longitude, subtitle)
    }

    /** A zone from its corner points (latitude, longitude) in order. */
    fun addZone(points: List<Pair<Double, Double>>, color: String = "#3300A86B", badge: String? = null) {
        zones.add(Zone(points, color, badge))
    }

    fun addClass(id: Int, title: String, imageUrl: String, basePrice: Double, pricePerKm: Double, waitingTime: String) {
        classes.add(TaxiClass(id, title, imageUrl, basePrice, pricePerKm, waitingTime))
    }

    fun addDriver(driver: Driver) {
        drivers.add(driver)
    }

    /** Moves ride [id] on to its next status, as its driver would; answers the new status. */
    fun advance(id: Int): String? {
        val ride = rides[id] ?: return null
        ride.status = when (ride.status) {
            "RIDE_REQUESTED" -> "RIDE_ACCEPTED".also { ride.driver = drivers[id % drivers.size.coerceAtLeast(1)] }
            "RIDE_ACCEPTED" -> "DRIVER_ARRIVED"
            "DRIVER_ARRIVED" -> "RIDE_STARTED"
            "RIDE_STARTED" -> "RIDE_ENDED"
            else -> ride.status
        }
        return ride.status
    }

    /** The ride of [accountId] that is on its way (not scheduled, not ended or cancelled), if any. */
    fun activeRide(accountId: Int?): Ride? =
        rides.values.filter { it.accountId == accountId && !it.scheduled && it.status in ACTIVE }.maxByOrNull { it.id }

    /** The last ride asked for that is not scheduled: the one the start command moves on. */
    fun lastRide(): Ride? = rides.values.filter { !it.scheduled }.maxByOrNull { it.id }

    fun dispatch(request: SignInEndpoints.Request): SignInEndpoints.Reply? {
        val path = request.route.substringBefore('?').trimEnd('/')
        if (!path.startsWith("user/taxi/")) return null
        val query = query(request.route)
        val (code, body) = when ("${request.method} $path") {
            "GET user/taxi/place" -> place(query["longitude"]?.toDoubleOrNull(), query["latitude"]?.toDoubleOrNull())
            "GET user/taxi/suggestions" -> suggestions(query["search"].orEmpty(), query["user_latitude"]?.toDoubleOrNull(), query["user_longitude"]?.toDoubleOrNull())
            "GET user/taxi/zones" -> 200 to mapOf("zones" to zones.map { zoneJson(it) })
            "POST user/taxi/status" -> status(body(request))
            "POST user/taxi/classes" -> classes(body(request))
            else -> {
                val account = signIn?.session(request)
                if (signIn != null && account == null) 401 to mapOf<String, Any?>("message" to "Unauthenticated")
                else when ("${request.method} $path") {
                    "POST user/taxi/request" -> request(account?.id, form(request))
                    "GET user/taxi/ride" -> ride(account?.id, query["ride_id"]?.toIntOrNull())
                    "POST user/taxi/driver/info" -> driverInfo(account?.id, (body(request)?.get("ride_id") as? Number)?.toInt())
                    "DELETE user/taxi/ride" -> cancel(account?.id, query["ride_id"]?.toIntOrNull())
                    "POST user/taxi/ride/rate" -> rate(account?.id, form(request))
                    "GET user/taxi/scheduled/rides" -> 200 to mapOf("rides" to rides.values.filter { it.accountId == account?.id && it.scheduled && it.status in ACTIVE }
                        .sortedBy { it.id }.map { scheduledJson(it) })
                    "DELETE user/taxi/scheduled/rides" -> cancelScheduled(account?.id, query["ride_id"]?.toIntOrNull())
                    else -> return null
                }
            }
        }
        return SignInEndpoints.Reply(code, json.toJson(body))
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

    private fun suggestions(search: String, latitude: Double?, longitude: Double?): Pair<Int, Map<String, Any?>> {
        val text = search.trim()
        val found = if (text.isEmpty()) emptyList() else places.values
            .filter { it.title.contains(text, ignoreCase = true) || it.subtitle.contains(text, ignoreCase = true) }
            .sortedBy { if (latitude == null || longitude == null) 0.0 else hypot(it.latitude - latitude, it.longitude - longitude) }
        return 200 to mapOf("suggestions" to found.map {
            mapOf("title" to it.title, "subtitle" to it.subtitle, "longitude" to it.longitude, "latitude" to it.latitude, "token" to it.token)
        })
    }

    private fun status(body: Map<String, Any?>?): Pair<Int, Map<String, Any?>> {
        val latitude = (body?.get("user_latitude") as? Number)?.toDouble()
        val longitude = (body?.get("user_longitude") as? Number)?.toDouble()
        if (latitude == null || longitude == null || !inZone(latitude, longitude)) return 400 to outOfZone()
        return 200 to mapOf("is_available" to true)
    }

    fun classes(body: Map<String, Any?>?): Pair<Int, Map<String, Any?>> {
        lastClassesRequest = body
        val ride = (body?.get("ride") as? List<*>)?.map { it.toString() }.orEmpty()
        if (ride.size < 2) return 400 to error("Route", "A ride needs a pickup and a destination")
        val points = ride.map { token -> places[token] ?: return 400 to error("Route", "Unknown place $token") }
        if (zones.isNotEmpty() && points.any { !inZone(it.latitude, it.longitude) }) return 400 to outOfZone()
        val km = points.zipWithNext { a, b -> kilometres(a, b) }.sum()
        return 200 to mapOf(
            "classes" to classes.map { c ->
                val price = String.format(Locale.US, "%.2f EUR", c.basePrice + c.pricePerKm * km)
                val quote = Quote("q${ids.incrementAndGet()}", points, c, price).also { quotes[it.token] = it }
                mapOf("id" to c.id, "title" to c.title, "image_url" to c.imageUrl, "price" to price,
                    "waiting_time" to c.waitingTime, "token" to quote.token, "is_active" to true)
            },
            "waypoints" to points.map { listOf(it.latitude, it.longitude) },
            "schedule" to schedule(),
        )
    }

    private fun request(accountId: Int?, form: Map<String, String>): Pair<Int, Map<String, Any?>> {
        val quote = quotes[form["token"].orEmpty()]
            ?: return 400 to error("", translate("taxi.session.expired.alert.description") ?: "The ride's offer has expired")
        val date = form["scheduled_date"].orEmpty()
        if (date.isEmpty() && activeRide(accountId) != null) return 400 to error("", "A ride is already on its way")
        if (date.isNotEmpty() && (date !in scheduleDates().map { it.toString() } || form["scheduled_time"] !in scheduleHours.map { "%02d:00".format(it) })) {
            return 400 to error("", "Choose one of the dates and times offered")
        }
        val ride = Ride(ids.incrementAndGet(), accountId, quote, date, form["scheduled_time"].orEmpty(), form["payment_method_id"].orEmpty())
        rides[ride.id] = ride
        return 200 to mapOf("ride_id" to ride.id)
    }

    private fun ride(accountId: Int?, id: Int?): Pair<Int, Map<String, Any?>> {
        val ride = if (id != null) rides[id]?.takeIf { it.accountId == accountId } ?: return 400 to error("", "Ride not found")
        else activeRide(accountId)
        return 200 to mapOf("ride" to ride?.let { rideJson(it) }, "next_request_seconds" to nextRequestSeconds, "currently_not_operating" to false)
    }

    private fun driverInfo(accountId: Int?, id: Int?): Pair<Int, Map<String, Any?>> {
        val ride = id?.let { rides[it] }?.takeIf { it.accountId == accountId } ?: return 400 to error("", "Ride not found")
        val driver = ride.driver ?: return 400 to error("", "No driver yet")
        return 200 to driverJson(driver)
    }

    private fun cancel(accountId: Int?, id: Int?): Pair<Int, Map<String, Any?>> {
        val ride = id?.let { rides[it] }?.takeIf { it.accountId == accountId } ?: return 400 to error("", "Ride not found")
        if (ride.status !in CANCELLABLE) return 400 to error("", "The ride can no longer be cancelled")
        ride.status = "RIDE_CANCELED"
        return 200 to emptyMap()
    }

    private fun cancelScheduled(accountId: Int?, id: Int?): Pair<Int, Map<String, Any?>> {
        val ride = id?.let { rides[it] }?.takeIf { it.accountId == accountId && it.scheduled } ?: return 400 to error("", "Ride not found")
        ride.status = "RIDE_CANCELED"
        return 200 to emptyMap()
    }

    private fun rate(accountId: Int?, form: Map<String, String>): Pair<Int, Map<String, Any?>> {
        val ride = form["ride_id"]?.toIntOrNull()?.let { rides[it] }?.takeIf { it.accountId == accountId }
            ?: return 400 to error("", "Ride not found")
        if (ride.status != "RIDE_ENDED") return 400 to error("", "Only an ended ride can be rated")
        val rating = form["rating"]?.toIntOrNull()?.takeIf { it in 1..5 } ?: return 422 to error("", "rating must be 1 to 5")
        ride.rating = rating
        ride.comment = form["comment"]
        return 200 to mapOf("message" to "Thank you for your rating")
    }

    private fun scheduleDates(): List<LocalDate> = (1..scheduleDays).map { LocalDate.now().plusDays(it.toLong()) }

    private fun schedule() = mapOf(
        "scheduled_dates" to scheduleDates().map { mapOf("formatted_date" to it.format(DateTimeFormatter.ofPattern("EEE d MMM", Locale.ENGLISH)), "date" to it.toString()) },
        "scheduled_times" to scheduleHours.map { "%02d:00".format(it) }.map { mapOf("formatted_time" to it, "time" to it) },
        "scheduled_ride_variable_price_message" to "The price of a scheduled ride may change with the traffic on the day.",
    )

    private fun inZone(latitude: Double, longitude: Double): Boolean = zones.any { zone ->
        // Ray casting: a point is inside when a ray from it crosses the outline an odd number of times.
        var inside = false
        val p = zone.points
        var j = p.size - 1
        for (i in p.indices) {
            val (yi, xi) = p[i]
            val (yj, xj) = p[j]
            if ((yi > latitude) != (yj > latitude) && longitude < (xj - xi) * (latitude - yi) / (yj - yi) + xi) inside = !inside
            j = i
        }
        inside
    }

    private fun kilometres(a: Place, b: Place): Double {
        val dy = (a.latitude - b.latitude) * 111.32
        val dx = (a.longitude - b.longitude) * 111.32 * cos(Math.toRadians((a.latitude + b.latitude) / 2))
        return hypot(dx, dy)
    }

    private fun rideJson(ride: Ride): Map<String, Any?> = mapOf(
        "id" to ride.id,
        "status" to ride.status,
        "driver" to ride.driver?.let { driverJson(it) },
        "waiting_time" to if (ride.status == "RIDE_ACCEPTED") ride.quote.taxiClass.waitingTime else null,
        "start_place" to placeJson(ride.quote.places.first()),
        "end_place" to placeJson(ride.quote.places.last()),
        "total_paid" to if (ride.status == "RIDE_ENDED") ride.quote.price else null,
        "payment_info" to ride.quote.taxiClass.title + " · " + ride.quote.price,
        "elapsed_seconds_since_requested" to ((System.currentTimeMillis() - ride.requestedAt) / 1000).toInt(),
    )

    private fun scheduledJson(ride: Ride) = mapOf(
        "ride_id" to ride.id,
        "start_place_title" to ride.quote.places.first().title,
        "end_place_title" to ride.quote.places.last().title,
        "scheduled_date_info" to LocalDate.parse(ride.scheduledDate).format(DateTimeFormatter.ofPattern("EEE d MMM", Locale.ENGLISH)) + ", " + ride.scheduledTime,
    )

    private fun placeJson(place: Place) = mapOf("title" to place.title, "coordinates" to mapOf("latitude" to place.latitude, "longitude" to place.longitude))

    private fun driverJson(d: Driver) = mapOf(
        "name" to d.name, "vehicle_nr" to d.vehicleNumber, "vehicle_model" to d.vehicleModel,
        "vehicle_color_hex" to d.colorHex, "phone" to d.phone,
        "coordinates" to mapOf("latitude" to d.latitude, "longitude" to d.longitude),
        "profile_image_url" to "", "vehicle_map_icon_url" to "",
    )

    private fun zoneJson(zone: Zone) = mapOf(
        "area" to mapOf("points" to zone.points.map { mapOf("latitude" to it.first, "longitude" to it.second) }),
        "color" to zone.color,
        "badge" to zone.badge?.let { label ->
            mapOf("label" to label, "position" to mapOf("latitude" to zone.points.map { it.first }.average(), "longitude" to zone.points.map { it.second }.average()))
        },
    )

    private fun outOfZone() = error(
        translate("taxi.no.operational.zone.alert.title") ?: "Out of zone",
        translate("taxi.no.operational.zone.alert.description") ?: "Sorry, we are not currently available in your area",
    )

    private fun error(title: String, message: String) = mapOf("message_title" to title, "message" to message)

    private fun body(request: SignInEndpoints.Request): Map<String, Any?>? = json.fromJson(request.text.ifEmpty { "{}" })

    private fun query(route: String): Map<String, String> =
        route.substringAfter('?', "").split('&').filter { it.isNotEmpty() }
            .associate { URLDecoder.decode(it.substringBefore('='), "UTF-8") to URLDecoder.decode(it.substringAfter('=', ""), "UTF-8") }

    private fun form(request: SignInEndpoints.Request): Map<String, String> = query("?" + request.text)

    companion object {
        val ACTIVE = setOf("RIDE_REQUESTED", "RIDE_ACCEPTED", "DRIVER_ARRIVED", "RIDE_STARTED")
        val CANCELLABLE = setOf("RIDE_REQUESTED", "RIDE_ACCEPTED", "DRIVER_ARRIVED")
    }
}
