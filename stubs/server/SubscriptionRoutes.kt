// Stand-in for the backend's subscription and invite endpoints (part of the rider backend stand-in, RiderServer): plans, the riders' plans and their daily usage, the FAQ and invite codes, kept in memory.
package server

import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import java.net.URLDecoder
import java.time.LocalDate
import java.time.ZoneId
import java.util.Locale
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CopyOnWriteArrayList

/**
 * RiderServer hands every request it does not answer itself to [dispatch] (route without the API
 * prefix); a null answer means the route is not one of these. Every route needs a signed-in session
 * (SignInEndpoints), else 401.
 *
 * - `GET user/subscriptions` → the plans on sale; a rider who holds a plan gets that plan alone
 *   (`active_subscription_flow`), with its days left as `valid_days`, today's `daily_usage` against
 *   each daily limit and the `reset_date` when the usage starts again.
 * - `GET user/subscriptions/faq` → the questions and answers held ([faq]).
 * - `POST user/subscriptions/purchase` (form: subscription_id) → a purchase result: `status` 0 when
 *   the plan was bought (its price is taken from the rider's balance); 1 with the `required_amount`
 *   still missing when the balance is short; 2 when the rider has no card saved while [cardRequired];
 *   3 with the `message` when the rider already holds a plan. An unknown plan answers 422.
 * - `POST user/subscriptions/cancel` (form: subscription_id) → ends the rider's plan; a plan the rider
 *   doesn't hold answers 400 with the message.
 *
 * `GET user` carries each rider's invite code and share link ([userFields]): the first letters of the
 * rider's name and the account id.
 */
class SubscriptionRoutes(private val signIn: SignInEndpoints) {

    /** A plan on sale: [daily] maps a limit's localization key to how much of it a day allows. */
    class Plan(val id: Int, val title: String, val validDays: Int, val priceCents: Long, val daily: Map<String, Int>)

    /** A plan a rider holds, until the start of [until], with what was [used] on [usedOn]. */
    class Held(val plan: Plan, val until: LocalDate) {
        val used = ConcurrentHashMap<String, Int>()
        @Volatile var usedOn: LocalDate = LocalDate.now(ZONE)
    }

    val plans = CopyOnWriteArrayList<Plan>()
    /** The FAQ: question → answer. */
    val faq = CopyOnWriteArrayList<Pair<String, String>>()
    /** The plans riders hold, by account id. */
    val held = ConcurrentHashMap<Int, Held>()
    /** Balances in cents by account id, for riders whose wallet is not kept by [balanceOf]. */
    val balances = ConcurrentHashMap<Int, Long>()
    /** The rider's balance in cents; [debit] takes a purchase's price from it. */
    @Volatile var balanceOf: (SignInEndpoints.Account) -> Long = { balances[it.id] ?: 0L }
    @Volatile var debit: (SignInEndpoints.Account, Long) -> Unit = { account, cents -> balances.merge(account.id, -cents, Long::plus) }
    /** Whether a purchase needs a saved card, and whether the rider has one. */
    @Volatile var cardRequired = false
    @Volatile var hasCard: (SignInEndpoints.Account) -> Boolean = { false }
    @Volatile var currency = "€"

    private val json = Moshi.Builder().build()
        .adapter<Any>(Types.newParameterizedType(Map::class.java, String::class.java, Any::class.java)).serializeNulls()

    fun dispatch(request: SignInEndpoints.Request): SignInEndpoints.Reply? {
        val handler: (SignInEndpoints.Account) -> SignInEndpoints.Reply = when ("${request.method} ${request.route.substringBefore('?').trimEnd('/')}") {
            "GET user/subscriptions" -> { account -> subscriptions(account) }
            "GET user/subscriptions/faq" -> { _ -> ok(mapOf("faq" to faq.map { mapOf("title" to it.first, "description" to it.second) })) }
            "POST user/subscriptions/purchase" -> { account -> purchase(account, form(request)["subscription_id"]?.toIntOrNull()) }
            "POST user/subscriptions/cancel" -> { account -> cancel(account, form(request)["subscription_id"]?.toIntOrNull()) }
            else -> return null
        }
        val account = signIn.session(request) ?: return error(401, "Unauthenticated")
        return handler(account)
    }

    /** The rider's plan while it lasts (the usage of an earlier day is dropped). */
    fun heldBy(accountId: Int): Held? {
        val h = held[accountId] ?: return null
        val today = LocalDate.now(ZONE)
        if (!today.isBefore(h.until)) {
            held.remove(accountId)
            return null
        }
        if (h.usedOn != today) {
            h.used.clear()
            h.usedOn = today
        }
        return h
    }

    /** Counts [amount] of the daily limit [key] (e.g. a ride's unlock) against the rider's plan. */
    fun use(accountId: Int, key: String, amount: Int = 1) {
        heldBy(accountId)?.used?.merge(key, amount, Int::plus)
    }

    /** The fields that `GET user` adds for [account]: its invite code and share link. */
    fun userFields(account: SignInEndpoints.Account): String {
        val code = inviteCode(account)
        return ",\"referral_code\":\"$code\",\"share_url\":\"https://rider.example/invite/$code\""
    }

    fun inviteCode(account: SignInEndpoints.Account): String =
        account.name.filter { it.isLetter() }.take(4).uppercase(Locale.ROOT).ifEmpty { "RIDE" } + account.id

    private fun subscriptions(account: SignInEndpoints.Account): SignInEndpoints.Reply {
        val h = heldBy(account.id)
        val shown = if (h == null) plans.map { plan(it, it.validDays, null) }
        else listOf(plan(h.plan, (h.until.toEpochDay() - LocalDate.now(ZONE).toEpochDay()).toInt(), h))
        return ok(
            mapOf(
                "is_faq_available" to faq.isNotEmpty(),
                "active_subscription_flow" to (h != null),
                "reset_date" to h?.let { "${LocalDate.now(ZONE).plusDays(1)} 00:00" },
                "subscriptions" to shown,
            )
        )
    }

    private fun plan(plan: Plan, days: Int, held: Held?): Map<String, Any?> = mapOf(
        "id" to plan.id,
        "title" to plan.title,
        "valid_days" to days,
        "daily" to plan.daily.map { (key, limit) -> mapOf("localization_key" to key, "value" to "$limit") },
        "daily_usage" to (held?.let { h -> plan.daily.map { (key, limit) -> mapOf("localization_key" to key, "value" to "${h.used[key] ?: 0} / $limit") } } ?: emptyList()),
        "price" to money(plan.priceCents),
    )

    private fun purchase(account: SignInEndpoints.Account, id: Int?): SignInEndpoints.Reply {
        val plan = plans.firstOrNull { it.id == id } ?: return error(422, "No such plan")
        heldBy(account.id)?.let { return ok(mapOf("status" to 3, "message" to "You already have the ${it.plan.title} plan")) }
        if (cardRequired && !hasCard(account)) return ok(mapOf("status" to 2))
        val missing = plan.priceCents - balanceOf(account)
        if (missing > 0) return ok(mapOf("status" to 1, "required_amount" to money(missing), "required_amount_unformatted" to missing))
        debit(account, plan.priceCents)
        held[account.id] = Held(plan, LocalDate.now(ZONE).plusDays(plan.validDays.toLong()))
        return ok(mapOf("status" to 0, "message" to "${plan.title} is yours until ${LocalDate.now(ZONE).plusDays(plan.validDays.toLong())}"))
    }

    private fun cancel(account: SignInEndpoints.Account, id: Int?): SignInEndpoints.Reply {
        val h = heldBy(account.id)
        if (h == null || h.plan.id != id) return error(400, "You have no such subscription")
        held.remove(account.id)
        return ok(mapOf("message" to "${h.plan.title} canceled"))
    }

    private fun money(cents: Long) = "%d.%02d %s".format(cents / 100, cents % 100, currency)

    private fun form(request: SignInEndpoints.Request): Map<String, String> =
        request.text.split('&').filter { it.isNotEmpty() }.associate {
            URLDecoder.decode(it.substringBefore('='), "UTF-8") to URLDecoder.decode(it.substringAfter('=', ""), "UTF-8")
        }

    private fun ok(body: Map<String, Any?>) = SignInEndpoints.Reply(200, json.toJson(body))

    private fun error(status: Int, message: String) = SignInEndpoints.Reply(status, json.toJson(mapOf("message" to message)))

    companion object {
        val ZONE: ZoneId = ZoneId.systemDefault()
    }
}
