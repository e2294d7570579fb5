// Stand-in for the backend's sign-in endpoints after the code request (part of RiderServer): code check, login, register, the user, kept in memory.
package server

import java.net.URLDecoder
import java.util.Base64
import java.util.UUID
import java.util.concurrent.ConcurrentHashMap

/**
 * Answers the endpoints of app.billing.UserApi that follow the code request (PhoneCodeRoutes, which
 * holds the codes sent and the numbers with an account): RiderServer hands every request it does not
 * answer itself to [dispatch] (route without the API prefix); a null answer means the route is not
 * one of these. [onSignedIn] hears each session token that login or register opens.
 *
 * Verifying the right code of a phone token marks it verified, a wrong code answers 422 with the
 * message. Login with a verified token opens a session for a number with an account; without one it
 * answers 404 (user not found) so the app goes on to registration. Register (multipart or form:
 * phone_token, name, email, language, agree_marketing) with a verified token creates the account and
 * opens its session. GET user answers the session's user. Sessions are the Basic-auth user name that
 * the app's interceptor sends.
 */
class SignInEndpoints(
    private val phoneCodes: PhoneCodeRoutes,
    private val onSignedIn: (String) -> Unit = {},
) {

    class Request(val method: String, val route: String, val header: (String) -> String?, val body: ByteArray) {
        val text: String get() = body.toString(Charsets.UTF_8)
    }

    class Reply(val code: Int, val body: String)

    class Account(
        val id: Int,
        val phone: String,
        var name: String,
        var email: String,
        var language: String,
        var agreeMarketing: Boolean,
    ) {
        /** Whether the rider's identity is verified, and whether they still owe document photos (IdentityRoutes keeps both). */
        @Volatile var isVerified: Boolean = true
        @Volatile var documentsRequired: Boolean = false
    }

    /** More fields of `GET user` for an account (the drawer's: its fleets), each starting with a comma. */
    @Volatile var userFields: (Account) -> String = { "" }

    private val verified = ConcurrentHashMap.newKeySet<String>()
    /** Accounts by prefix + phone, as PhoneCodeRoutes keys its numbers. */
    val users = ConcurrentHashMap<String, Account>()
    val sessions = ConcurrentHashMap<String, Account>()
    /** The balance `GET user` shows for an account (WalletRoutes keeps it). */
    @Volatile var balanceOf: (Account) -> String = { "0" }

    fun dispatch(request: Request): Reply? =
        when ("${request.method} ${request.route.substringBefore('?').trimEnd('/')}") {
            "POST user/phone/code/verify" -> verifyCode(form(request))
            "POST user/login" -> login(form(request))
            "POST user/register" -> register(request)
            "GET user" -> user(request)
            else -> null
        }

    private fun verifyCode(form: Map<String, String>): Reply {
        val token = form["phone_token"].orEmpty()
        val sent = phoneCodes.requestOf(token) ?: return error(422, "The code has expired, ask for a new one")
        if (sent.code != form["code"]) return error(422, "Wrong code")
        verified.add(token)
        return json(200, "{\"phone_token\":${quote(token)}}")
    }

    private fun login(form: Map<String, String>): Reply {
        val token = form["phone_token"].orEmpty()
        val sent = phoneCodes.requestOf(token)
        if (sent == null || token !in verified) return error(401, "Phone number not confirmed")
        if (!phoneCodes.hasAccount(sent.phonePrefix, sent.phone)) return error(404, "User not found")
        val account = users.getOrPut(sent.phonePrefix + sent.phone) {
            Account(users.size + 1, sent.phonePrefix + sent.phone, "", "", "en", false)
        }
        form["language"]?.takeIf { it.isNotEmpty() }?.let { account.language = it }
        return json(200, "{\"token\":${quote(openSession(account))}}")
    }

    /** Multipart (or form) fields: phone_token, name, email, language, agree_marketing. */
    private fun register(request: Request): Reply {
        val fields = multipart(request).ifEmpty { form(request) }
        val token = fields["phone_token"].orEmpty()
        val sent = phoneCodes.requestOf(token)
        if (sent == null || token !in verified) {
            return json(422, "{\"message\":\"Phone number not confirmed\",\"clear_phone_token_session\":true}")
        }
        if (phoneCodes.hasAccount(sent.phonePrefix, sent.phone)) return error(422, "This phone number is already registered")
        val name = fields["name"].orEmpty()
        if (name.isBlank()) return error(422, "Enter your name")
        val account = Account(
            id = users.size + 1,
            phone = sent.phonePrefix + sent.phone,
            name = name,
            email = fields["email"].orEmpty(),
            language = fields["language"].orEmpty().ifEmpty { "en" },
            agreeMarketing = fields["agree_marketing"].let { it == "1" || it == "true" },
        )
        users[account.phone] = account
        phoneCodes.addAccount(sent.phonePrefix, sent.phone)
        return json(200, "{\"token\":${quote(openSession(account))}}")
    }

    private fun user(request: Request): Reply {
        val account = session(request) ?: return error(401, "Unauthenticated")
        return json(
            200,
            "{\"email\":${quote(account.email)},\"user_id\":${account.id},\"email_confirmed\":false," +
                "\"is_verified\":${account.isVerified},\"is_document_verification_required\":${account.documentsRequired},\"language\":${quote(account.language)},\"name\":${quote(account.name)}," +
                "\"phone\":${quote(account.phone)},\"referral_code\":\"\",\"balance_amount\":${quote(balanceOf(account))}," +
                "\"total_amount\":\"0\",\"bonus_amount\":\"0\",\"total_amount_unformatted\":0," +
                "\"agree_marketing\":${account.agreeMarketing}${userFields(account)}}"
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
