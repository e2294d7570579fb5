// Stand-in for the rider app's backend (the app API of ServiceFactory case 7): the JDK's HttpServer on this machine, answering from data held in memory.
package server

import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import okhttp3.HttpUrl
import okhttp3.HttpUrl.Companion.toHttpUrl
import java.net.InetAddress
import java.net.InetSocketAddress
import java.util.Base64
import java.util.concurrent.ConcurrentHashMap

/**
 * Keeps sessions (by token) and translations (by language) and answers the app's start calls:
 *
 * - `GET  app/state?device&os_version&app_version` → `{"flow": …}`: the flow of the session the
 *   request's token belongs to; no or an unknown token → no flow (not signed in).
 * - `POST app/open` (form: version, language, device, os_version) → the open-app settings; an update
 *   is required when `version` is below [minimumVersion]; `total_rides` is the session's count, or
 *   absent without a session. The session's language is recorded.
 * - `PUT  app/language` (form: language, locale) → `{"language", "translations"}`: the translations
 *   held for that language, or for [defaultLanguage] when none are held for it; the served language
 *   is recorded for the session.
 *
 * - `GET  app/settings?device&os_version&app_version` → the rider settings held ([putSettings]); the
 *   request's device and versions are recorded for the session.
 *
 * - `POST user/phone/code/request` → [PhoneCodeRoutes].
 * - `user/taxi/…` → [TaxiRoutes]: places, zones, classes and the session's rides.
 * - `GET user/vehicle/ride/active`, `user/scooter/status`, starting, pausing, ending and rating rides,
 *   the tutorials → [RideEndpoints]: the session's ride in progress and its rides.
 * - The sharing map's vehicles, zones, parking places, pricing and reservations → [SharingRoutes].
 * - The drawer's sections (profile, fleets, ride history, languages) → [DrawerRoutes].
 * - Subscriptions, their FAQ, loyalty and invite codes → [SubscriptionRoutes].
 * - The wallet: balance, payment methods, top-ups, promo codes, corporate accounts → [WalletRoutes].
 * - Car rental: rental zones, car models, bookings and the rented car's ride → [RentalRoutes].
 *
 * Anything else answers 404. The default language's translations are seeded from the app's own
 * default string table (app.resources.LocalizedStrings.strings) unless others are given. The token is read from `Authorization: Basic base64(token:)` (what the
 * app's client sends) or `Authorization: Bearer token`. (MockWebServer 4 extends JUnit's
 * ExternalResource, which is on the test classpath only, so the JDK's server is used.)
 */
class RiderServer(
    val defaultLanguage: String = "en",
    defaultStrings: Map<String, String> = app.resources.LocalizedStrings.strings,
) {

    class Session(val token: String, @Volatile var flow: String?) {
        @Volatile var language: String? = null
        @Volatile var totalRides: Int = 0
        @Volatile var device: String? = null
        @Volatile var osVersion: String? = null
        @Volatile var appVersion: String? = null
    }

    /** Phone sign-in (`POST user/phone/code/request`). */
    val phoneCodes = PhoneCodeRoutes()

    private val sessions = ConcurrentHashMap<String, Session>()
    /** Sign-in endpoints after the code request (SignInEndpoints.kt); a session they open is signed in here too. */
    val signIn = SignInEndpoints(phoneCodes) { token -> addSession(token, "rider") }
    /** Taxi places, zones, classes and rides (TaxiRoutes.kt). */
    val taxi = TaxiRoutes(signIn, translate = { key -> translations[defaultLanguage]?.get(key) })
    /** The rides in progress of the signed-in riders (RideEndpoints.kt). */
    val rides = RideEndpoints(signIn)
    /** Identity: document photos, the identity check's tokens and its service (IdentityRoutes.kt). */
    val identity = IdentityRoutes(signIn)
    /** Vehicles, zones, stations, parking places and reservations of the sharing map (SharingRoutes.kt). */
    val sharing = SharingRoutes(signIn, rides)
    /** Calls made to fail on purpose (Failures.kt). */
    val failures = Failures()
    /** Balances, payment methods, top-ups, promo codes and corporate accounts (WalletRoutes.kt). */
    val wallet = WalletRoutes(signIn).also { w -> signIn.balanceOf = { w.balanceOf(it.id) } }
    private val translations = ConcurrentHashMap<String, Map<String, String>>()
    /** The profile, fleets, ride history and languages (DrawerRoutes.kt). */
    val drawer = DrawerRoutes(signIn, phoneCodes, { translations.keys }) { language, key ->
        translations[language?.lowercase()]?.get(key) ?: translations[defaultLanguage]?.get(key) ?: key
    }.also { signIn.userFields = it::userFields }
    /** Subscription plans, the riders' plans and usage, the FAQ, loyalty levels and invite codes (SubscriptionRoutes.kt); `GET user` gets the invite code too. */
    val subscriptions = SubscriptionRoutes(signIn).also { routes ->
        val others = signIn.userFields
        signIn.userFields = { others(it) + routes.userFields(it) }
        // One balance, the wallet's: plans, and rides (charged through debit), are paid from it.
        routes.balanceOf = { wallet.wallet(it.id).balance }
        routes.debit = { account, cents -> wallet.wallet(account.id).balance -= cents }
        routes.hasCard = { wallet.wallet(it.id).cards.isNotEmpty() }
    }
    /** Rental zones, car models and cars, and the riders' bookings (RentalRoutes.kt); asked first, as it answers `user/zones` of the RENTAL flow and a rented car's ride. */
    val rental = RentalRoutes(signIn, translate = { key -> translations[defaultLanguage]?.get(key) })
        .also { r -> r.hasPaymentMethod = { wallet.wallet(it.id).cards.isNotEmpty() } }
    private val settings = ConcurrentHashMap<String, Any>()

    @Volatile var minimumVersion: String = "0"
    @Volatile var updateLink: String = "https://play.google.com/store/apps/details?id=app.maxmotion.gourban.app"
    @Volatile var supportPhone: String = ""
    @Volatile var supportEmail: String = ""
    @Volatile var directionsEnabled: Boolean = true

    private val moshi = Moshi.Builder().build()
    private val json = moshi.adapter<Map<String, Any?>>(
        Types.newParameterizedType(Map::class.java, String::class.java, Any::class.java)
    ).serializeNulls()

    private class Reply(val code: Int, val body: String)

    private val server: HttpServer = HttpServer.create().also { http ->
        http.createContext("/") { exchange -> exchange.use { respond(it) } }
    }

    init {
        putTranslations(defaultLanguage, defaultStrings)
        rides.join(this)
        Seed.into(this)
    }

    @Volatile private var started = false

    /** Starts the server (once) and answers the app API's base URL. */
    @Synchronized
    fun start(): String {
        if (!started) {
            server.bind(InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0)
            server.start()
            started = true
        }
        return apiUrl()
    }

    /** The app API's base URL, starting the server first if it is not running yet. */
    fun url(): String = start()

    private fun origin() = "http://127.0.0.1:${server.address.port}"

    fun apiUrl(): String = origin() + API

    fun paymentsUrl(): String = origin() + PAYMENTS

    /** Points the app's settings at this server: `rider.api.url` and `rider.payments.url`. */
    fun useAsBackend() {
        System.setProperty("rider.api.url", apiUrl())
        System.setProperty("rider.payments.url", paymentsUrl())
        System.setProperty(IdentityRoutes.SETTING, origin() + IdentityRoutes.SERVICE)
    }

    fun shutdown() = server.stop(0)

    fun addSession(token: String, flow: String?): Session = Session(token, flow).also { sessions[token] = it }

    fun session(token: String): Session? = sessions[token]

    fun putTranslations(language: String, strings: Map<String, String>) {
        translations[language] = LinkedHashMap(strings)
    }

    /** Adds [strings] to the translations held for [language], keeping the others. */
    fun addTranslations(language: String, strings: Map<String, String>) {
        translations.merge(language, strings) { held, added -> LinkedHashMap(held + added) }
    }

    /** Sets the rider settings (`RiderSettings`' JSON keys → values) that `app/settings` answers; replaces the keys given. */
    fun putSettings(values: Map<String, Any>) {
        settings.putAll(values)
    }

    private fun respond(exchange: HttpExchange) {
        if (failures.answer(exchange, exchange.requestMethod, exchange.requestURI.path.removePrefix(API))) return
        // A handler that fails answers 500 and tells why, as a server logs it.
        val reply = runCatching { dispatch(exchange) }.getOrElse { it.printStackTrace(); Reply(500, json.toJson(mapOf("message" to it.toString()))) }
        val bytes = reply.body.toByteArray()
        exchange.responseHeaders.set("Content-Type", "application/json")
        exchange.sendResponseHeaders(reply.code, bytes.size.toLong())
        exchange.responseBody.write(bytes)
    }

    private fun dispatch(exchange: HttpExchange): Reply {
        val url = (origin() + exchange.requestURI.toString()).toHttpUrl()
        val path = url.encodedPath
        val route = when {
            path.startsWith(API) -> path.removePrefix(API)
            path.startsWith(IdentityRoutes.SERVICE) -> return identity.service(exchange.requestMethod, url, { exchange.requestHeaders.getFirst(it) }, exchange.requestBody.readBytes()).let { Reply(it.code, it.body) }
            else -> return notFound()
        }
        val session = tokenOf(exchange)?.let { sessions[it] }
        return when ("${exchange.requestMethod} $route") {
            "GET app/state" -> state(url, session)
            "POST app/open" -> openApp(formOf(exchange), session)
            "PUT app/language" -> language(formOf(exchange), session)
            "GET app/settings" -> settings(url, session)
            "POST user/phone/code/request" -> phoneCodes.request(formOf(exchange)).let { (code, body) -> Reply(code, json.toJson(body)) }
            else -> SignInEndpoints.Request(exchange.requestMethod, route + (url.encodedQuery?.let { "?$it" } ?: ""), { exchange.requestHeaders.getFirst(it) }, exchange.requestBody.readBytes())
                .let { rental.dispatch(it) ?: signIn.dispatch(it) ?: rides.dispatch(it) ?: sharing.dispatch(it) ?: drawer.dispatch(it) ?: taxi.dispatch(it) ?: identity.dispatch(it) ?: subscriptions.dispatch(it) ?: wallet.dispatch(it) }
                ?.let { Reply(it.code, it.body) } ?: notFound()
        }
    }

    private fun state(url: HttpUrl, session: Session?): Reply {
        session?.apply {
            device = url.queryParameter("device")
            osVersion = url.queryParameter("os_version")
            appVersion = url.queryParameter("app_version")
        }
        return ok(mapOf("flow" to session?.flow))
    }

    private fun settings(url: HttpUrl, session: Session?): Reply {
        session?.apply {
            device = url.queryParameter("device")
            osVersion = url.queryParameter("os_version")
            appVersion = url.queryParameter("app_version")
        }
        return ok(HashMap(settings))
    }

    private fun openApp(form: Map<String, String>, session: Session?): Reply {
        val version = form["version"] ?: return badRequest("version is required")
        session?.apply {
            language = form["language"]
            device = form["device"]
            osVersion = form["os_version"]
            appVersion = version
        }
        return ok(
            mapOf(
                "update_required" to (compareVersions(version, minimumVersion) < 0),
                "update_link" to updateLink,
                "support_phone" to supportPhone,
                "support_email" to supportEmail,
                "is_directions_enabled" to directionsEnabled,
                "total_rides" to session?.totalRides,
            )
        )
    }

    private fun language(form: Map<String, String>, session: Session?): Reply {
        val asked = form["language"] ?: return badRequest("language is required")
        val served = if (translations.containsKey(asked)) asked else defaultLanguage
        session?.language = served
        return ok(mapOf("language" to served, "translations" to (translations[served] ?: emptyMap())))
    }

    private fun tokenOf(exchange: HttpExchange): String? {
        val header = exchange.requestHeaders.getFirst("Authorization") ?: return null
        val token = when {
            header.startsWith("Basic ") ->
                String(Base64.getDecoder().decode(header.removePrefix("Basic ").trim())).substringBefore(':')
            header.startsWith("Bearer ") -> header.removePrefix("Bearer ").trim()
            else -> header.trim()
        }
        return token.ifEmpty { null }
    }

    private fun formOf(exchange: HttpExchange): Map<String, String> {
        val body = exchange.requestBody.readBytes().toString(Charsets.UTF_8)
        if (body.isEmpty()) return emptyMap()
        // A form body parses like a query string.
        val parsed = HttpUrl.Builder().scheme("http").host("form").encodedQuery(body).build()
        return parsed.queryParameterNames.associateWith { parsed.queryParameter(it).orEmpty() }
    }

    private fun compareVersions(a: String, b: String): Int {
        val x = a.split('.').map { it.toIntOrNull() ?: 0 }
        val y = b.split('.').map { it.toIntOrNull() ?: 0 }
        for (i in 0 until maxOf(x.size, y.size)) {
            val c = x.getOrElse(i) { 0 }.compareTo(y.getOrElse(i) { 0 })
            if (c != 0) return c
        }
        return 0
    }

    private fun ok(body: Map<String, Any?>) = Reply(200, json.toJson(body))

    private fun badRequest(message: String) = Reply(400, json.toJson(mapOf("message" to message)))

    private fun notFound() = Reply(404, json.toJson(mapOf("message" to "Not found")))

    companion object {
        const val API = "/api/v1/"
        const val PAYMENTS = "/payments/api/v1/"
    }
}
