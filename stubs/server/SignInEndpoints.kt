// Stand-in for the app's backend, sign-in part: SMS code request/verify, login, register and the user, kept in memory.
package server

import java.net.URLDecoder
import java.security.SecureRandom
import java.util.Base64
import java.util.UUID
import java.util.concurrent.ConcurrentHashMap

/**
 * Answers the endpoints of app.billing.UserApi that sign a rider in. RiderServer hands every request
 * it does not answer itself to [dispatch] (route without the API prefix); a null answer means the
 * route is not one of these. [onSignedIn] hears each session token that login or register opens.
 *
 * A code request stores a six-digit code under a new phone token and "sends" the SMS into [outbox]
 * (text "Your code: 123456"), so a run reads it as the phone would. Verifying the right code marks
 * the token verified; login with a verified token of a known phone opens a session, an unknown
 * phone answers 404 so the app goes on to registration; register creates the user and its session.
 * Sessions are the Basic-auth user name that the app's interceptor sends.
 */
class SignInEndpoints(
    private val resendSeconds: Int = 60,
    private val onSignedIn: (String) -> Unit = {},
) {

    class Request(val method: String, val route: String, val header: (String) -> String?, val body: ByteArray) {
        val text: String get() = body.toString(Charsets.UTF_8)
    }

    class Reply(val code: Int, val body: String)

    class PhoneCode(val phone: String, val code: String, val sentAtMillis: Long) {
        @Volatile var verified = false
    }

    class Account(
        val id: Int,
        val phone: String,
        var name: String,
        var email: String,
        var language: String,
        var agreeMarketing: Boolean,
    )

    private val random = SecureRandom()
    val codes = ConcurrentHashMap<String, PhoneCode>()
    val users = ConcurrentHashMap<String, Account>()
    val sessions = ConcurrentHashMap<String, Account>()
    /** Every SMS sent, per phone number (prefix and number, digits only), latest last. */
    val outbox = ConcurrentHashMap<String, MutableList<String>>()

    fun lastSms(phone: String): String? = outbox[digits(phone)]?.lastOrNull()

    fun dispatch(request: Request): Reply? =
        when ("${request.method} ${request.route.substringBefore('?').trimEnd('/')}") {
            "POST user/phone/code/request" -> requestCode(form(request))
            "POST user/phone/code/verify" -> verifyCode(form(request))
            "POST user/login" -> login(form(request))
            "POST user/register" -> register(request)
            "GET user" -> user(request)
            else -> null
        }

    private fun requestCode(form: Map<String, String>): Reply {
        val number = form["phone"].orEmpty()
        if (digits(number).isEmpty()) return error(422, "Enter a phone number")
        val phone = digits(form["phone_prefix"].orEmpty()) + digits(number)
        val now = System.currentTimeMillis()
        // A new code inside the wait of the last one is refused with the seconds still to wait.
        val last = codes.values.filter { it.phone == phone && !it.verified }.maxByOrNull { it.sentAtMillis }
        if (last != null) {
            val left = resendSeconds - ((now - last.sentAtMillis) / 1000).toInt()
            if (left > 0) return error(429, "Wait $left seconds before asking for a new code")
        }
        val code = (0 until 6).joinToString("") { random.nextInt(10).toString() }
        val token = UUID.randomUUID().toString()
        codes[token] = PhoneCode(phone, code, now)
        outbox.getOrPut(phone) { mutableListOf() }.add("Your code: $code")
        return json(200, "{\"left_seconds\":$resendSeconds,\"phone_token\":${quote(token)}}")
    }

    private fun verifyCode(form: Map<String, String>): Reply {
        val entry = codes[form["phone_token"].orEmpty()]
            ?: return error(422, "The code has expired, ask for a new one")
        if (entry.code != form["code"]) return error(422, "Wrong code")
        entry.verified = true
        return json(200, "{\"phone_token\":${quote(form["phone_token"].orEmpty())}}")
    }

    private fun login(form: Map<String, String>): Reply {
        val entry = codes[form["phone_token"].orEmpty()]
        if (entry == null || !entry.verified) return error(401, "Phone number not confirmed")
        val account = users[entry.phone] ?: return error(404, "User not found")
        form["language"]?.takeIf { it.isNotEmpty() }?.let { account.language = it }
        return json(200, "{\"token\":${quote(openSession(account))}}")
    }

    /** Multipart (or form) fields: phone_token, name, email, language, agree_marketing. */
    private fun register(request: Request): Reply {
        val fields = multipart(request).ifEmpty { form(request) }
        val entry = codes[fields["phone_token"].orEmpty()]
        if (entry == null || !entry.verified) {
            return json(422, "{\"message\":\"Phone number not confirmed\",\"clear_phone_token_session\":true}")
        }
        if (users.containsKey(entry.phone)) return error(422, "This phone number is already registered")
        val name = fields["name"].orEmpty()
        if (name.isBlank()) return error(422, "Enter your name")
        val account = Account(
            id = users.size + 1,
            phone = entry.phone,
            name = name,
            email = fields["email"].orEmpty(),
            language = fields["language"].orEmpty().ifEmpty { "en" },
            agreeMarketing = fields["agree_marketing"].let { it == "1" || it == "true" },
        )
        users[entry.phone] = account
        return json(200, "{\"token\":${quote(openSession(account))}}")
    }

    private fun user(request: Request): Reply {
        val account = session(request) ?: return error(401, "Unauthenticated")
        return json(
            200,
            "{\"email\":${quote(account.email)},\"user_id\":${account.id},\"email_confirmed\":false," +
                "\"is_verified\":true,\"language\":${quote(account.language)},\"name\":${quote(account.name)}," +
                "\"phone\":${quote(account.phone)},\"referral_code\":\"\",\"balance_amount\":\"0\"," +
                "\"total_amount\":\"0\",\"bonus_amount\":\"0\",\"total_amount_unformatted\":0," +
                "\"agree_marketing\":${account.agreeMarketing}}"
        )
    }

    fun session(request: Request): Account? {
        val header = request.header("Authorization") ?: return null
        if (!header.startsWith("Basic ")) return null
        val user = String(Base64.getDecoder().decode(header.removePrefix("Basic ").trim())).substringBefore(':')
        return sessions[user]
    }

    private fun openSession(account: Account): String {
        val token = UUID.randomUUID().toString()
        sessions[token] = account
        onSignedIn(token)
        return token
    }

    private fun digits(s: String) = s.filter { it.isDigit() }

    private fun form(request: Request): Map<String, String> {
        val body = request.text
        if (body.isEmpty()) return emptyMap()
        return body.split('&').filter { it.isNotEmpty() }.associate {
            val k = it.substringBefore('=')
            val v = it.substringAfter('=', "")
            URLDecoder.decode(k, "UTF-8") to URLDecoder.decode(v, "UTF-8")
        }
    }

    /** Plain text parts of a multipart/form-data body, by name. */
    private fun multipart(request: Request): Map<String, String> {
        val type = request.header("Content-Type") ?: return emptyMap()
        val boundary = type.substringAfter("boundary=", "").trim('"')
        if (!type.startsWith("multipart/") || boundary.isEmpty()) return emptyMap()
        val body = request.text
        val result = HashMap<String, String>()
        for (part in body.split("--$boundary")) {
            val head = part.substringBefore("\r\n\r\n", "")
            val name = Regex("name=\"([^\"]*)\"").find(head)?.groupValues?.get(1) ?: continue
            if (head.contains("filename=")) continue
            result[name] = part.substringAfter("\r\n\r\n").removeSuffix("\r\n")
        }
        return result
    }

    private fun quote(s: String): String {
        val b = StringBuilder("\"")
        for (c in s) when (c) {
            '"' -> b.append("\\\"")
            '\\' -> b.append("\\\\")
            '\n' -> b.append("\\n")
            else -> if (c < ' ') b.append(String.format("\\u%04x", c.code)) else b.append(c)
        }
        return b.append('"').toString()
    }

    private fun error(status: Int, message: String) = json(status, "{\"message\":${quote(message)}}")

    private fun json(status: Int, body: String) = Reply(status, body)
}
