// Stand-in for the backend's car rental endpoints (part of the rider backend stand-in, RiderServer): rental zones, car models and cars, the riders' bookings and their rentals, kept in memory.
package server

import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import java.time.Duration
import java.time.LocalDateTime
import java.time.format.DateTimeFormatter
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.atomic.AtomicInteger

/**
 * RiderServer hands every request to [dispatch] first (route without the API prefix); a null answer
 * means the route is not one of these. Dates are the app's local date-times (`2024-05-01T10:30:00`).
 * A refusal answers the server-side text of its key (`rental.no.vehicles`, … in the translations).
 * Every route needs a signed-in session (SignInEndpoints), else 401.
 *
 * - `GET user/zones?fleet_id&flow=RENTAL` → the rental zones ([zones]) with their badge and the zones
 *   a car taken there may be returned to (other flows are the sharing map's).
 * - `POST user/rental/validate/date/range` (JSON: pick_up_date, return_date) → 200 `{}` when the range
 *   can be booked: the return after the pick-up, at least [minMinutes] long, the pick-up not past and
 *   the return within [maxDays], the rider holding no booking yet, and a car free for it by the
 *   bookings held; else 400 with the message.
 * - `POST user/rental/available/models` (JSON: pick_up_location, return_location, pick_up_date,
 *   return_date, fleet_id) → the models with a car free for the whole range, priced for it.
 * - `POST user/rental/model/details` (JSON: the same and model_id, addons) → the model priced for the
 *   range with the add-ons chosen, and the add-ons offered.
 * - `POST user/rental/book/vehicle` (JSON: pick_up_location, return_location, pick_up_date,
 *   return_date, vehicle_model, addons) → books a free car of the model for the rider
 *   (`{"rental", "vehicle"}`). Refused with 400: a rider whose identity is not verified
 *   (`action_document_verification_required`, `user_verification_id`), one without a payment method
 *   ([hasPaymentMethod]: `action_save_card`), a range refused as above, or no car of the model free.
 * - `GET user/rental/current/ride` → the rider's booked or started rental with its car, or `{}`.
 * - `POST user/rental/cancel` → cancels the rider's booked rental; a started one, or none, answers 400.
 * - `POST user/rental/extend` (JSON: return_date) → moves the return of the rider's rental later when
 *   its car is not booked by anyone in between; else 400.
 * - A rented car's ride, as for any vehicle: `POST user/scooter/ride/start/manual` (form: scooter_id)
 *   starts the rental from its pick-up date on, `POST user/vehicle/pause` / `unpause` (form:
 *   vehicle_id) lock and unlock a smart-lock car during it, `POST user/scooter/ride/end` (form:
 *   scooter_id) ends it. These answer only for the rider's rented car; other vehicles go on to the
 *   sharing and ride routes.
 */
class RentalRoutes(private val signIn: SignInEndpoints, private val translate: (String) -> String? = { null }) {

    /** A rental zone: where a car is picked up or returned ([returnZoneIds]: where a car taken here may go). */
    class Zone(val id: Int, val title: String, val points: List<Pair<Double, Double>>, val color: String, val returnZoneIds: List<Int>)

    /** A car model: its price a day and for booking, in cents, the extras it comes with. */
    class Model(val id: Int, val name: String, val dayCents: Long, val bookingCents: Long, val extras: List<String>, val imageUrl: String)

    class Car(val id: Int, val modelId: Int, val plate: String, val latitude: Double, val longitude: Double, val smartLock: Boolean)

    class Addon(val id: Int, val title: String, val dayCents: Long, val description: String)

    class Booking(val id: Int, val accountId: Int, val car: Car, val pickup: Zone, val returnZone: Zone, val from: LocalDateTime, @Volatile var to: LocalDateTime, val addons: List<Int>) {
        /** BOOKED, RIDE (started), ENDED or CANCELED. */
        @Volatile var status = "BOOKED"
        @Volatile var locked = true
        val active get() = status == "BOOKED" || status == "RIDE"
    }

    val zones = CopyOnWriteArrayList<Zone>()
    val models = CopyOnWriteArrayList<Model>()
    val cars = CopyOnWriteArrayList<Car>()
    val addons = CopyOnWriteArrayList<Addon>()
    val bookings = CopyOnWriteArrayList<Booking>()
    @Volatile var minMinutes = 30
    @Volatile var maxDays = 30
    @Volatile var currency = "€"
    /** Whether the rider has a payment method a booking is paid with. */
    @Volatile var hasPaymentMethod: (SignInEndpoints.Account) -> Boolean = { true }
    /** The server's clock (the riders' local time). */
    @Volatile var now: () -> LocalDateTime = { LocalDateTime.now() }
    private val ids = AtomicInteger(500)

    private val json = Moshi.Builder().build().adapter<Any>(Any::class.java)
    private val mapJson = Moshi.Builder().build().adapter<Map<String, Any?>>(
        Types.newParameterizedType(Map::class.java, String::class.java, Any::class.java)
    ).serializeNulls()

    fun dispatch(request: SignInEndpoints.Request): SignInEndpoints.Reply? {
        val path = request.route.substringBefore('?').trimEnd('/')
        val route = "${request.method} $path"
        val query = form(request.route.substringAfter('?', ""))
        if (route == "GET user/zones" && query["flow"] != "RENTAL") return null
        val vehicleRoute = route in VEHICLE_ROUTES
        if (route !in ROUTES && !vehicleRoute) return null
        val account = signIn.session(request)
        if (vehicleRoute) {
            // A multipart body (a sharing ride ended with its parking photo) names no rental car.
            val fields = if (request.header("Content-Type").orEmpty().startsWith("multipart")) emptyMap() else form(request.text)
            val carId = (fields["scooter_id"] ?: fields["vehicle_id"])?.toIntOrNull()
            val booking = account?.let { current(it.id) }?.takeIf { it.car.id == carId } ?: return null
            return vehicleAction(route, booking)
        }
        account ?: return error(401, "Rental", "Unauthenticated")
        val body = if (request.method == "POST") jsonBody(request.text) else emptyMap()
        return when (route) {
            "GET user/zones" -> reply(200, mapOf("zones" to zones.map { zoneJson(it) }))
            "POST user/rental/validate/date/range" -> range(body)?.let { (from, to) -> refusal(account.id, from, to) }
                ?.let { error(400, "Rental dates", it) } ?: reply(200, emptyMap())
            "POST user/rental/available/models" -> available(account.id, body)
            "POST user/rental/model/details" -> details(body)
            "POST user/rental/book/vehicle" -> book(account, body)
            "GET user/rental/current/ride" -> current(account.id)?.let { reply(200, rentalBody(it)) } ?: reply(200, emptyMap())
            "POST user/rental/cancel" -> cancel(account.id)
            "POST user/rental/extend" -> extend(account.id, body["return_date"] as? String)
            else -> null
        }
    }

    /** The rider's rental that is booked or started. */
    fun current(accountId: Int): Booking? = bookings.firstOrNull { it.accountId == accountId && it.active }

    /** Whether [car] is free from [from] to [to] by the bookings held ([except] aside). */
    fun isFree(car: Car, from: LocalDateTime, to: LocalDateTime, except: Booking? = null): Boolean =
        bookings.none { it !== except && it.active && it.car.id == car.id && it.from < to && from < it.to }

    private fun range(body: Map<String, Any?>): Pair<LocalDateTime, LocalDateTime>? {
        val from = (body["pick_up_date"] as? String)?.let { runCatching { LocalDateTime.parse(it) }.getOrNull() } ?: return null
        val to = (body["return_date"] as? String)?.let { runCatching { LocalDateTime.parse(it) }.getOrNull() } ?: return null
        return from to to
    }

    /** Why the rider can't book from [from] to [to], or null when they can. */
    private fun refusal(accountId: Int, from: LocalDateTime, to: LocalDateTime): String? {
        val now = now()
        val own = current(accountId)
        return when {
            !to.isAfter(from) || Duration.between(from, to).toMinutes() < minMinutes -> text("rental.too.short.date_range")
            from.isBefore(now.minusMinutes(1)) -> text("rental.wrong.data")
            to.isAfter(now.plusDays(maxDays.toLong())) -> text("rental.too.long.date_range")
            own != null -> text("rental.book.exist")
            cars.none { isFree(it, from, to) } -> text("rental.no.vehicles")
            else -> null
        }
    }

    private fun available(accountId: Int, body: Map<String, Any?>): SignInEndpoints.Reply {
        val (from, to) = range(body) ?: return error(400, "Rental dates", "Choose the pick-up and return dates")
        refusal(accountId, from, to)?.let { return error(400, "Rental dates", it) }
        val pickup = zone(body["pick_up_location"]) ?: return error(400, "Rental", "Choose where to pick the car up")
        val free = models.filter { m -> cars.any { it.modelId == m.id && isFree(it, from, to) } }
        return reply(200, mapOf(
            "vehicle_models" to free.map { modelJson(it, from, to, emptyList()) },
            "localized_title" to "Cars in ${pickup.title}",
        ))
    }

    private fun details(body: Map<String, Any?>): SignInEndpoints.Reply {
        val (from, to) = range(body) ?: return error(400, "Rental dates", "Choose the pick-up and return dates")
        val model = models.firstOrNull { it.id == (body["model_id"] as? Number)?.toInt() } ?: return error(400, "Rental", "No such car model")
        return reply(200, mapOf(
            "vehicle_model" to modelJson(model, from, to, ints(body["addons"])),
            "addons" to addons.map { mapOf("id" to it.id, "title" to it.title, "price_info" to money(it.dayCents) + " / day", "description" to it.description) },
        ))
    }

    private fun book(account: SignInEndpoints.Account, body: Map<String, Any?>): SignInEndpoints.Reply {
        val (from, to) = range(body) ?: return error(400, "Rental dates", "Choose the pick-up and return dates")
        if (!account.isVerified) {
            return reply(400, mapOf("message_title" to "Verify your identity", "message" to "Renting a car needs a verified rider",
                "action_save_card" to false, "action_document_verification_required" to true, "user_verification_id" to "rental-${account.id}"))
        }
        if (!hasPaymentMethod(account)) {
            return reply(400, mapOf("message_title" to "Payment method", "message" to "Add a card to pay for the rental",
                "action_save_card" to true, "action_open_wallet" to true))
        }
        refusal(account.id, from, to)?.let { return error(400, "Rental dates", it) }
        val pickup = zone(body["pick_up_location"]) ?: return error(400, "Rental", "Choose where to pick the car up")
        val returnZone = zone(body["return_location"])?.takeIf { it.id in pickup.returnZoneIds } ?: return error(400, "Rental", "The car can't be returned there")
        val modelId = (body["vehicle_model"] as? Number)?.toInt()
        val car = cars.firstOrNull { it.modelId == modelId && isFree(it, from, to) }
            ?: return error(400, "Rental", text("rental.unavailable.model"))
        val booking = Booking(ids.incrementAndGet(), account.id, car, pickup, returnZone, from, to, ints(body["addons"]))
        bookings.add(booking)
        return reply(200, rentalBody(booking))
    }

    private fun cancel(accountId: Int): SignInEndpoints.Reply {
        val booking = current(accountId) ?: return error(400, "Rental", "You have no booking")
        if (booking.status != "BOOKED") return error(400, "Rental", "A started rental can't be canceled")
        booking.status = "CANCELED"
        return reply(200, mapOf("replace_me" to ""))
    }

    private fun extend(accountId: Int, returnDate: String?): SignInEndpoints.Reply {
        val booking = current(accountId) ?: return error(400, "Rental", "You have no rental")
        val to = returnDate?.let { runCatching { LocalDateTime.parse(it) }.getOrNull() } ?: return error(400, "Rental", "Choose the new return date")
        if (!to.isAfter(booking.to)) return error(400, "Rental", "The new return must be after ${DISPLAY.format(booking.to)}")
        if (to.isAfter(now().plusDays(maxDays.toLong()))) return error(400, "Rental", text("rental.too.long.date_range"))
        if (!isFree(booking.car, booking.from, to, except = booking)) return error(400, "Rental", text("rental.no.vehicles"))
        booking.to = to
        return reply(200, mapOf("message" to "Your rental is extended until ${DISPLAY.format(to)}"))
    }

    private fun vehicleAction(route: String, booking: Booking): SignInEndpoints.Reply = when (route) {
        "POST user/scooter/ride/start/manual" -> when {
            booking.status == "RIDE" -> error(400, "Rental", "The rental has started already")
            now().plusMinutes(START_EARLY_MINUTES).isBefore(booking.from) -> error(400, "Rental", text("rental.wrong.date.starting.ride").replace("{}", "$START_EARLY_MINUTES"))
            else -> {
                booking.status = "RIDE"
                booking.locked = false
                reply(200, mapOf("message" to "Your rental has started", "vehicle" to vehicleJson(booking)))
            }
        }
        "POST user/scooter/ride/end" -> if (booking.status != "RIDE") error(400, "Rental", "The rental has not started") else {
            booking.status = "ENDED"
            booking.locked = true
            reply(200, mapOf("message" to "Your rental has ended", "active_ride_id" to booking.id))
        }
        else -> if (booking.status != "RIDE" || !booking.car.smartLock) error(400, "Rental", "The car can't be locked now") else {
            booking.locked = route == "POST user/vehicle/pause"
            reply(200, mapOf("message" to if (booking.locked) "The car is locked" else "The car is unlocked"))
        }
    }

    private fun rentalBody(b: Booking): Map<String, Any?> = mapOf(
        "rental" to mapOf(
            "id" to b.id, "pick_up_date" to ISO.format(b.from), "return_date" to ISO.format(b.to),
            "pick_up_zone_title" to b.pickup.title, "return_zone_title" to b.returnZone.title, "vehicle_id" to b.car.id,
            "vehicle_model" to modelJson(models.first { it.id == b.car.modelId }, b.from, b.to, b.addons),
            "coordinates" to point(b.car.latitude, b.car.longitude), "vehicle_map_icon_url" to null, "status" to b.status,
        ),
        "vehicle" to vehicleJson(b),
        "addons" to emptyList<Any>(),
    )

    private fun vehicleJson(b: Booking): Map<String, Any?> = mapOf(
        "id" to b.car.id, "name" to models.first { it.id == b.car.modelId }.name, "type" to "CAR", "nr" to b.car.plate,
        "coordinates" to point(b.car.latitude, b.car.longitude), "model_id" to b.car.modelId,
        "is_active_ride" to (b.status == "RIDE"), "is_paused" to (b.status == "RIDE" && b.locked),
        "noke_mac" to if (b.car.smartLock) "lock-${b.car.id}" else null,
    )

    private fun modelJson(m: Model, from: LocalDateTime, to: LocalDateTime, chosen: List<Int>): Map<String, Any?> {
        val days = (Duration.between(from, to).toMinutes() + 1439) / 1440
        val total = days * (m.dayCents + addons.filter { it.id in chosen }.sumOf { it.dayCents }) + m.bookingCents
        return mapOf(
            "id" to m.id, "name" to m.name, "price" to money(total),
            "pricing" to money(m.dayCents) + " / day", "extras" to m.extras, "image_url" to m.imageUrl,
        )
    }

    private fun zoneJson(z: Zone): Map<String, Any?> {
        val lat = z.points.map { it.first }.average()
        val lng = z.points.map { it.second }.average()
        return mapOf(
            "id" to z.id, "area" to mapOf("points" to z.points.map { (a, b) -> point(a, b) }), "color" to z.color,
            "badge" to mapOf("zone_id" to z.id, "label" to z.title, "position" to point(lat, lng)), "return_zones_ids" to z.returnZoneIds,
        )
    }

    private fun text(key: String) = translate(key) ?: key

    private fun zone(id: Any?): Zone? = zones.firstOrNull { it.id == (id as? Number)?.toInt() }

    private fun ints(value: Any?): List<Int> = (value as? List<*>).orEmpty().mapNotNull { (it as? Number)?.toInt() }

    private fun money(cents: Long) = "%d.%02d %s".format(cents / 100, cents % 100, currency)

    private fun point(lat: Double, lng: Double) = mapOf("latitude" to lat, "longitude" to lng)

    @Suppress("UNCHECKED_CAST")
    private fun jsonBody(text: String): Map<String, Any?> =
        runCatching { json.fromJson(text) as? Map<String, Any?> }.getOrNull() ?: form(text)

    private fun form(text: String): Map<String, String> =
        text.split('&').filter { it.contains('=') }
            .associate { java.net.URLDecoder.decode(it.substringBefore('='), "UTF-8") to java.net.URLDecoder.decode(it.substringAfter('='), "UTF-8") }

    private fun reply(code: Int, body: Map<String, Any?>) = SignInEndpoints.Reply(code, mapJson.toJson(body))

    private fun error(code: Int, title: String, message: String) = reply(code, mapOf("message_title" to title, "message" to message))

    companion object {
        private const val START_EARLY_MINUTES = 15L
        private val ISO = DateTimeFormatter.ISO_LOCAL_DATE_TIME
        private val DISPLAY = DateTimeFormatter.ofPattern("d MMM HH:mm", java.util.Locale.ENGLISH)
        private val ROUTES = setOf(
            "GET user/zones", "POST user/rental/validate/date/range", "POST user/rental/available/models",
            "POST user/rental/model/details", "POST user/rental/book/vehicle", "GET user/rental/current/ride",
            "POST user/rental/cancel", "POST user/rental/extend",
        )
        private val VEHICLE_ROUTES = setOf(
            "POST user/scooter/ride/start/manual", "POST user/scooter/ride/end", "POST user/vehicle/pause", "POST user/vehicle/unpause",
        )
    }
}
