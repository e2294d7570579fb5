// Stand-in for the backend's endpoints behind the drawer's sections (part of RiderServer): the profile, fleets, ride history and languages, kept in memory.
package server

import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import java.net.URLDecoder
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CopyOnWriteArrayList

/**
 * RiderServer hands every request it does not answer itself to [dispatch] (route without the API
 * prefix); a null answer means the route is not one of these. Accounts and sessions are
 * SignInEndpoints'; a request without a known session answers 401.
 *
 * - `PUT user` (form: email, name, language, agree_marketing) saves the rider's name, email,
 *   language and marketing choice; an empty name or an email that is no address answers 422.
 * - `DELETE user` deletes the account: its number has no account any more and its sessions end.
 * - `POST user/private-fleet/access-code` (form: private_fleet_access_code, flow) joins the private
 *   fleet with that code; an unknown code, or the code of a fleet joined before, answers 400 with the
 *   `error`.
 * - `GET user/ride/history?page&flow` answers the rider's past rides of that flow, newest first,
 *   [pageSize] a page, with `page.has_next`.
 * - `GET app/languages` answers the languages the server has translations for ([languageNames]).
 *
 * [userFields] adds the rider's fleets to `GET user`. Messages are read from the translations of the
 * rider's language ([text]: language, key → text).
 */
class DrawerRoutes(
    private val signIn: SignInEndpoints,
    private val phoneCodes: PhoneCodeRoutes,
    private val languages: () -> Set<String>,
    private val text: (String?, String) -> String,
) {

    class Fleet(val id: Int, val title: String, val accessCode: String?)

    class Ride(
        val id: Int,
        val flow: String,
        val date: String,
        val info: String,
        val price: String,
        val vehicleNr: String? = null,
        val startLatitude: Double? = null,
        val startLongitude: Double? = null,
        val endLatitude: Double? = null,
        val endLongitude: Double? = null,
    )

    /** Every fleet; those without an access code are public and every rider rides with them. */
    val fleets = CopyOnWriteArrayList<Fleet>()

    /** The private fleets each rider joined, by number (prefix + phone). */
    val joined = ConcurrentHashMap<String, MutableSet<Int>>()

    /** Each rider's past rides, by number (prefix + phone), in the order they were ridden. */
    val rides = ConcurrentHashMap<String, MutableList<Ride>>()

    /** Names of the languages, by code. */
    val languageNames = ConcurrentHashMap<String, String>()

    @Volatile var pageSize = 10

    /** The pages of ride history asked for, in order, for tests to read. */
    val pagesAsked = java.util.Collections.synchronizedList(ArrayList<Int>())

    private val json = Moshi.Builder().build()
        .adapter<Any>(Types.newParameterizedType(Map::class.java, String::class.java, Any::class.java)).serializeNulls()
    private val listJson = Moshi.Builder().build()
        .adapter<Any>(Types.newParameterizedType(List::class.java, Any::class.java))

    fun dispatch(request: SignInEndpoints.Request): SignInEndpoints.Reply? {
        val route = request.route.substringBefore('?').trimEnd('/')
        if ("${request.method} $route" == "GET app/languages") return languagesReply()
        val handler: ((SignInEndpoints.Account) -> SignInEndpoints.Reply) = when ("${request.method} $route") {
            "PUT user" -> { account -> update(account, form(request)) }
            "DELETE user" -> { account -> delete(account) }
            "POST user/private-fleet/access-code" -> { account -> join(account, form(request)) }
            "GET user/ride/history" -> { account -> history(account, query(request.route)) }
            else -> return null
        }
        val account = signIn.session(request) ?: return reply(401, mapOf("message" to "Unauthenticated"))
        return handler(account)
    }

    /** The fields `GET user` adds for [account]: its fleets. */
    fun userFields(account: SignInEndpoints.Account): String =
        ",\"fleets\":" + listJson.toJson(fleetsOf(account).map { mapOf("id" to it.id, "title" to it.title, "name" to it.title) })

    private fun fleetsOf(account: SignInEndpoints.Account): List<Fleet> {
        val mine = joined[account.phone].orEmpty()
        return fleets.filter { it.accessCode == null || it.id in mine }
    }

    private fun update(account: SignInEndpoints.Account, form: Map<String, String>): SignInEndpoints.Reply {
        val name = form["name"].orEmpty().trim()
        val email = form["email"].orEmpty().trim()
        if (name.isEmpty()) return reply(422, mapOf("message" to text(account.language, "name.placeholder")))
        if (!Regex("[^@\\s]+@[^@\\s]+\\.[^@\\s]+").matches(email)) return reply(422, mapOf("message" to text(account.language, "alert.wrong.email.description")))
        account.name = name
        account.email = email
        form["language"]?.takeIf { it.isNotEmpty() }?.let { account.language = it }
        form["agree_marketing"]?.let { account.agreeMarketing = it == "1" || it == "true" }
        return reply(200, mapOf("message" to "Profile saved"))
    }

    private fun delete(account: SignInEndpoints.Account): SignInEndpoints.Reply {
        signIn.users.remove(account.phone)
        signIn.sessions.entries.removeIf { it.value === account }
        phoneCodes.removeAccount(account.phone)
        joined.remove(account.phone)
        return SignInEndpoints.Reply(200, "")
    }

    private fun join(account: SignInEndpoints.Account, form: Map<String, String>): SignInEndpoints.Reply {
        val code = form["private_fleet_access_code"].orEmpty()
        val fleet = fleets.firstOrNull { it.accessCode != null && it.accessCode.equals(code, ignoreCase = true) }
            ?: return reply(400, mapOf("error" to text(account.language, "private.fleet.added.failure")))
        val mine = joined.getOrPut(account.phone) { ConcurrentHashMap.newKeySet() }
        if (!mine.add(fleet.id)) return reply(400, mapOf("error" to text(account.language, "private.fleet.user_already_added")))
        return reply(200, mapOf("message" to text(account.language, "private.fleet.added.success")))
    }

    private fun history(account: SignInEndpoints.Account, query: Map<String, String>): SignInEndpoints.Reply {
        val page = query["page"]?.toIntOrNull()?.takeIf { it >= 1 } ?: return reply(422, mapOf("message" to "page must be 1 or more"))
        val flow = query["flow"]
        pagesAsked.add(page)
        val all = rides[account.phone].orEmpty().filter { flow == null || it.flow == flow }.reversed()
        val shown = all.drop((page - 1) * pageSize).take(pageSize)
        return reply(200, mapOf(
            "history" to shown.map { ride ->
                mapOf(
                    "id" to ride.id, "info" to ride.info, "price" to ride.price, "date" to ride.date, "vehicle_nr" to ride.vehicleNr,
                    "start_coordinates" to ride.startLatitude?.let { mapOf("latitude" to it, "longitude" to ride.startLongitude) },
                    "end_coordinates" to ride.endLatitude?.let { mapOf("latitude" to it, "longitude" to ride.endLongitude) },
                )
            },
            "page" to mapOf("has_next" to (page * pageSize < all.size)),
        ))
    }

    private fun languagesReply(): SignInEndpoints.Reply =
        SignInEndpoints.Reply(200, listJson.toJson(languages().sorted().map { mapOf("code" to it, "name" to (languageNames[it] ?: it)) }))

    private fun reply(code: Int, body: Map<String, Any?>) = SignInEndpoints.Reply(code, json.toJson(body))

    private fun form(request: SignInEndpoints.Request): Map<String, String> = pairs(request.text)

    private fun query(route: String): Map<String, String> = pairs(route.substringAfter('?', ""))

    private fun pairs(text: String): Map<String, String> =
        text.split('&').filter { it.isNotEmpty() }.associate {
            URLDecoder.decode(it.substringBefore('='), "UTF-8") to URLDecoder.decode(it.substringAfter('=', ""), "UTF-8")
        }
}
