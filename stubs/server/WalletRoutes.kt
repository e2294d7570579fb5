// Stand-in for the backend's wallet and payment endpoints (part of the rider backend stand-in, RiderServer): balances, payment methods, top-ups, payment intents, promo codes and corporate accounts, kept in memory.
package server

import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import java.net.URLDecoder
import java.util.Locale
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.atomic.AtomicInteger

/**
 * Each signed-in rider (SignInEndpoints' account) has a [Wallet]: a balance in cents, cards, a
 * default payment method, corporate accounts and the promo codes redeemed.
 *
 * - `POST user/payment/methods` (JSON: flow, amount, show_vouchers) → the rider's cards and corporate
 *   accounts as `payment_methods`, the default one (`selected_payment_method_id`,
 *   `selected_payment_method`) and the `corporate_method` that adds an account.
 * - `POST user/payment/methods/default` (JSON: payment_method_id, flow) → makes it the default (status 1); a
 *   method the rider doesn't have answers 422.
 * - `POST user/payment/methods/detach` (JSON: payment_method_id, flow) → removes it (the next
 *   method becomes the default); unknown → 422, the last card while the balance is negative → 422.
 * - `GET user/topup/options?flow` → the [topUps] amounts, the save-card amount and the merchant.
 * - `POST user/stripe/charge` (form): `payment_method_id` + `amount` opens a payment intent for one of
 *   the rider's cards (or a new card, which is saved once it is paid) and answers that the bank asks
 *   for 3-D Secure (`requires_action`, `secret`); `payment_intent_id` confirms it: a paid intent
 *   credits its amount once, an unpaid one answers 402; `amount` + `type` opens an intent and answers
 *   its secret. Nothing marks an intent paid but [pay], which only a test calls.
 * - `POST user/promo` (form: promo_code, type) → credits the code's amount once a rider; an empty
 *   code, one not held ([promoCodes]) or one already redeemed answers 422.
 * - `POST user/corporate/accounts` (JSON: flow) → the rider's corporate accounts;
 *   `POST user/corporate/account` (JSON: corporate_account_id) → its form ([corporateFields] with the
 *   account's values, or empty for a new one) and the payment method that pays for it;
 *   `POST user/corporate/account/save` (JSON: corporate_account_id, payment_method_id, input_fields by
 *   key) → checks each field (required, min/max length) and the method, then creates or updates it;
 *   `POST user/corporate/account/delete` (JSON: corporate_account_id) → removes it.
 *
 * `GET user`'s balance comes from here ([balanceOf]). Every route needs a signed-in session, else 401.
 */
class WalletRoutes(private val signIn: SignInEndpoints) {

    class Card(val id: String, val brand: String, val last4: String) {
        val title get() = "$brand •••• $last4"
    }

    class CorporateAccount(val id: Int, val values: Map<String, String>, val paymentMethodId: String)

    /** A payment that a card is charged; [paid] is set by [pay] alone. */
    class Intent(val id: String, val account: Int, val cardId: String, val amount: Long, val newCard: Card?) {
        @Volatile var paid = false
        @Volatile var credited = false
        /**
         * The secret is the intent's id followed by "_secret" and nothing more, unlike Stripe,
         * whose client secrets add a random part after "_secret_". The confirm path in charge and
         * pay both cut the text at "_secret", so either form leads back to the intent's id.
         */
        val secret get() = "${id}_secret"
    }

    class Wallet {
        @Volatile var balance = 0L
        val cards = CopyOnWriteArrayList<Card>()
        @Volatile var defaultMethod: String? = null
        val corporate = CopyOnWriteArrayList<CorporateAccount>()
        val redeemed = ConcurrentHashMap.newKeySet<String>()
    }

    /** A field of the corporate account form. */
    class Field(val key: String, val label: String, val required: Boolean, val minLength: Int?, val maxLength: Int?)

    /** Wallets by account id, made on first use from [newWallet]. */
    val wallets = ConcurrentHashMap<Int, Wallet>()
    /** What a new rider's wallet starts with. */
    @Volatile var newWallet: () -> Wallet = { Wallet() }
    /** Top-up amounts in cents, and the bonus each adds. */
    val topUps = CopyOnWriteArrayList<Pair<Long, Long>>()
    /** Promo codes (upper case) and the cents each credits. */
    val promoCodes = ConcurrentHashMap<String, Long>()
    val corporateFields = CopyOnWriteArrayList<Field>()
    val intents = ConcurrentHashMap<String, Intent>()
    /** The id of the payment intent opened last. */
    @Volatile var lastIntent: String? = null
    @Volatile var saveCardAmount = 100L
    @Volatile var merchantName = "Rider"
    @Volatile var currency = "EUR"
    @Volatile var country = "SI"

    private val ids = AtomicInteger(1)
    private val moshi = Moshi.Builder().build()
    private val mapJson = moshi.adapter<Map<String, Any?>>(Types.newParameterizedType(Map::class.java, String::class.java, Any::class.java))

    fun wallet(accountId: Int): Wallet = wallets.getOrPut(accountId) { newWallet() }

    /** The balance `GET user` shows for [accountId]. */
    fun balanceOf(accountId: Int): String = money(wallet(accountId).balance)

    /** Marks the payment intent [id] (or its secret) paid, as the bank would after 3-D Secure: a test's own call. */
    fun pay(id: String) {
        (intents[id] ?: intents[id.substringBefore("_secret")])!!.paid = true
    }

    fun money(cents: Long): String = String.format(Locale.US, "%.2f €", cents / 100.0)

    fun dispatch(request: SignInEndpoints.Request): SignInEndpoints.Reply? {
        val route = "${request.method} ${request.route.substringBefore('?').trimEnd('/')}"
        if (route !in ROUTES) return null
        val account = signIn.session(request) ?: return reply(401, mapOf("message" to "Unauthenticated"))
        val wallet = wallet(account.id)
        return when (route) {
            "POST user/payment/methods" -> reply(200, methods(wallet))
            "POST user/payment/methods/default" -> setDefault(wallet, body(request)["payment_method_id"]?.toString())
            "POST user/payment/methods/detach" -> detach(wallet, body(request)["payment_method_id"]?.toString())
            "GET user/topup/options" -> reply(200, topUpOptions())
            "POST user/stripe/charge" -> charge(account.id, wallet, form(request.text))
            "POST user/promo" -> promo(wallet, form(request.text)["promo_code"].orEmpty())
            "POST user/corporate/accounts" -> reply(200, mapOf("corporate_accounts" to wallet.corporate.map { corporateJson(wallet, it) }, "corporate_method" to corporateMethod()))
            "POST user/corporate/account" -> corporateForm(wallet, (body(request)["corporate_account_id"] as? Number)?.toInt())
            "POST user/corporate/account/save" -> saveCorporate(wallet, body(request))
            else -> deleteCorporate(wallet, (body(request)["corporate_account_id"] as? Number)?.toInt())
        }
    }

    private fun methodTitle(wallet: Wallet, id: String?): String? =
        wallet.cards.firstOrNull { it.id == id }?.title ?: wallet.corporate.firstOrNull { "corporate_${it.id}" == id }?.let { corporateTitle(it) }

    private fun corporateTitle(account: CorporateAccount) = account.values["company"] ?: account.values.values.firstOrNull().orEmpty()

    private fun selected(wallet: Wallet): Map<String, Any?>? = wallet.defaultMethod?.let { id ->
        methodTitle(wallet, id)?.let { mapOf("title" to it, "action" to "select", "payment_method_id" to id) }
    }

    private fun corporateMethod() = mapOf("title" to "Add corporate account", "action" to "corporate", "icon" to "briefcase")

    private fun methods(wallet: Wallet): Map<String, Any?> = mapOf(
        "payment_methods" to wallet.cards.map { mapOf("id" to it.id, "title" to it.title, "type" to "card") } +
            wallet.corporate.map { mapOf("id" to "corporate_${it.id}", "title" to corporateTitle(it), "type" to "corporate") },
        "selected_payment_method_id" to wallet.defaultMethod,
        "selected_payment_method" to selected(wallet),
        "corporate_method" to corporateMethod(),
        "currency" to currency,
        "country_code" to country,
    )

    private fun setDefault(wallet: Wallet, id: String?): SignInEndpoints.Reply {
        if (methodTitle(wallet, id) == null) return reply(422, mapOf("message" to "No such payment method"))
        wallet.defaultMethod = id
        return reply(200, mapOf("status" to 1, "selected_payment_method_id" to id, "selected_payment_method" to selected(wallet)))
    }

    private fun detach(wallet: Wallet, id: String?): SignInEndpoints.Reply {
        val card = wallet.cards.firstOrNull { it.id == id } ?: return reply(422, mapOf("message" to "No such payment card"))
        if (wallet.balance < 0 && wallet.cards.size == 1) return reply(422, mapOf("message" to "You can not delete the payment card from the app while you have debt. Please pay the debt first."))
        wallet.cards.remove(card)
        if (wallet.defaultMethod == id) {
            wallet.defaultMethod = wallet.cards.firstOrNull()?.id ?: wallet.corporate.firstOrNull()?.let { "corporate_${it.id}" }
        }
        val selected = selected(wallet)
        return reply(200, mapOf("status" to 1, "selected_payment_method_id" to wallet.defaultMethod,
            "selected_payment_method" to (selected ?: mapOf("title" to "", "action" to "add_card"))))
    }

    private fun topUpOptions(): Map<String, Any?> = mapOf(
        "options" to topUps.map { (value, bonus) ->
            mapOf("price" to money(value), "bonus" to if (bonus > 0) money(bonus) else "", "value" to value,
                "payment_currency_code" to currency, "payment_country_code" to country)
        },
        "default_option" to 0,
        "is_auto_topup_enabled" to false,
        "google_pay_save_card_amount" to saveCardAmount,
        "google_pay_save_card_amount_formatted" to money(saveCardAmount),
        "merchant_name" to merchantName,
    )

    private fun charge(accountId: Int, wallet: Wallet, form: Map<String, String>): SignInEndpoints.Reply {
        form["payment_intent_id"]?.let { return confirm(accountId, wallet, it.substringBefore("_secret")) }
        val amount = form["amount"]?.toLongOrNull() ?: return reply(422, mapOf("message" to "Enter an amount"))
        if (amount <= 0) return reply(422, mapOf("message" to "Enter an amount"))
        val methodId = form["payment_method_id"]
        if (methodId == null) {
            val intent = Intent("pi_${ids.getAndIncrement()}", accountId, "", amount, null).also { intents[it.id] = it; lastIntent = it.id }
            return reply(200, mapOf("secret" to intent.secret))
        }
        val card = wallet.cards.firstOrNull { it.id == methodId }
        // A payment method the rider has not saved yet is a new card, which the paid intent saves.
        val newCard = if (card == null && methodId.startsWith("pm_")) newCard(methodId) else null
        if (card == null && newCard == null) return reply(422, mapOf("message" to "No such payment card"))
        val intent = Intent("pi_${ids.getAndIncrement()}", accountId, methodId, amount, newCard).also { intents[it.id] = it; lastIntent = it.id }
        return reply(200, mapOf("requires_action" to true, "secret" to intent.secret, "message" to null))
    }

    /** A card the Stripe stand-in tokenized as `pm_BRAND_LAST4_n`. */
    private fun newCard(id: String): Card? {
        // Stripe's own payment method ids are opaque and carry no card brand or digits. Here the
        // card is read from the id itself: pm_visa_4242_1 splits into four parts and gives brand
        // "Visa" and last4 "4242". An id with fewer than three parts, or whose third part is not
        // four characters long, gives null.
        val parts = id.split('_')
        if (parts.size < 3 || parts[2].length != 4) return null
        return Card(id, parts[1].replaceFirstChar { it.uppercase() }, parts[2])
    }

    private fun confirm(accountId: Int, wallet: Wallet, id: String): SignInEndpoints.Reply {
        val intent = intents[id]?.takeIf { it.account == accountId } ?: return reply(404, mapOf("message" to "No such payment"))
        if (!intent.paid) return reply(402, mapOf("message" to "The payment was not completed"))
        synchronized(intent) {
            if (!intent.credited) {
                intent.credited = true
                wallet.balance += intent.amount
                intent.newCard?.let { card ->
                    wallet.cards.add(card)
                    if (wallet.defaultMethod == null) wallet.defaultMethod = card.id
                }
            }
        }
        val message = if (intent.newCard != null) "Card ${intent.newCard.title} saved" else "${money(intent.amount)} added to your wallet. Have a nice ride!"
        return reply(200, mapOf("message" to message))
    }

    private fun promo(wallet: Wallet, code: String): SignInEndpoints.Reply {
        val key = code.trim().uppercase()
        if (key.isEmpty()) return reply(422, mapOf("message" to "Enter a promo code"))
        val amount = promoCodes[key] ?: return reply(422, mapOf("message" to "Promo code $key is not valid"))
        if (!wallet.redeemed.add(key)) return reply(422, mapOf("message" to "Promo code $key has already been used"))
        wallet.balance += amount
        return reply(200, mapOf("message" to "Congratulations! You have received ${money(amount)} on your wallet."))
    }

    private fun corporateJson(wallet: Wallet, account: CorporateAccount) = mapOf(
        "corporate_account_id" to account.id,
        "title" to corporateTitle(account),
        "payment_info" to methodTitle(wallet, account.paymentMethodId),
        "corporate_account_name" to account.values["name"],
    )

    private fun corporateForm(wallet: Wallet, id: Int?): SignInEndpoints.Reply {
        val account = id?.let { i -> wallet.corporate.firstOrNull { it.id == i } ?: return reply(404, mapOf("message" to "No such corporate account")) }
        val methodId = account?.paymentMethodId ?: wallet.defaultMethod?.takeIf { !it.startsWith("corporate_") } ?: wallet.cards.firstOrNull()?.id
        return reply(200, mapOf(
            "input_fields" to corporateFields.map {
                mapOf("key" to it.key, "label" to it.label, "value" to account?.values?.get(it.key).orEmpty(),
                    "min_length" to it.minLength, "max_length" to it.maxLength, "required" to it.required)
            },
            "payment_method" to methodId?.let { m -> methodTitle(wallet, m)?.let { mapOf("id" to m, "title" to it) } },
        ))
    }

    private fun saveCorporate(wallet: Wallet, body: Map<String, Any?>): SignInEndpoints.Reply {
        val id = (body["corporate_account_id"] as? Number)?.toInt()
        if (id != null && wallet.corporate.none { it.id == id }) return reply(404, mapOf("message" to "No such corporate account"))
        val values = LinkedHashMap<String, String>()
        for (field in corporateFields) {
            val value = (body["input_fields"] as? Map<*, *>)?.get(field.key)?.toString()?.trim().orEmpty()
            if (value.isEmpty() && field.required) return reply(422, mapOf("message" to "${field.label} is required"))
            if (value.isNotEmpty() && field.minLength != null && value.length < field.minLength) return reply(422, mapOf("message" to "${field.label} needs at least ${field.minLength} characters"))
            if (field.maxLength != null && value.length > field.maxLength) return reply(422, mapOf("message" to "${field.label} takes at most ${field.maxLength} characters"))
            values[field.key] = value
        }
        val methodId = body["payment_method_id"]?.toString()
        if (wallet.cards.none { it.id == methodId }) return reply(422, mapOf("message" to "Choose the card that pays for the corporate account"))
        val account = CorporateAccount(id ?: ids.getAndIncrement(), values, methodId!!)
        val index = wallet.corporate.indexOfFirst { it.id == account.id }
        if (index >= 0) wallet.corporate[index] = account else wallet.corporate.add(account)
        return reply(200, mapOf("message" to "Corporate account ${corporateTitle(account)} saved", "corporate_account_id" to account.id))
    }

    private fun deleteCorporate(wallet: Wallet, id: Int?): SignInEndpoints.Reply {
        val account = wallet.corporate.firstOrNull { it.id == id } ?: return reply(404, mapOf("message" to "No such corporate account"))
        wallet.corporate.remove(account)
        if (wallet.defaultMethod == "corporate_${account.id}") wallet.defaultMethod = wallet.cards.firstOrNull()?.id
        return reply(200, mapOf("message" to "Corporate account ${corporateTitle(account)} deleted"))
    }

    private fun body(request: SignInEndpoints.Request): Map<String, Any?> =
        request.text.takeIf { it.isNotBlank() }?.let { mapJson.fromJson(it) }.orEmpty()

    private fun form(body: String): Map<String, String> = body.split('&').filter { it.isNotEmpty() }.associate {
        URLDecoder.decode(it.substringBefore('='), "UTF-8") to URLDecoder.decode(it.substringAfter('=', ""), "UTF-8")
    }

    private fun reply(code: Int, body: Map<String, Any?>) = SignInEndpoints.Reply(code, mapJson.serializeNulls().toJson(body))

    companion object {
        val ROUTES = setOf(
            "POST user/payment/methods", "POST user/payment/methods/default", "POST user/payment/methods/detach",
            "GET user/topup/options", "POST user/stripe/charge", "POST user/promo",
            "POST user/corporate/accounts", "POST user/corporate/account", "POST user/corporate/account/save",
            "POST user/corporate/account/delete",
        )
    }
}
