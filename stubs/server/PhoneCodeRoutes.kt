// Stand-in for the backend's phone sign-in endpoint (part of the rider backend stand-in, RiderServer): SMS code requests kept in memory.
package server

import java.security.SecureRandom
import java.util.UUID
import java.util.concurrent.ConcurrentHashMap

/**
 * `POST user/phone/code/request` (form: phone_prefix, phone, language, flow, device_id, device_os,
 * device_os_version, token) → `{"left_seconds", "phone_token"}`.
 *
 * - phone_prefix and phone must be digits (phone 4 to 15 of them), else 422 with a message;
 * - flow "login" for a number with no account answers 404 `{"message", "user_not_found": true}`;
 * - otherwise a code is made for the number and kept under a new phone token, with the seconds
 *   before a new code may be asked ([resendSeconds]); asking again earlier answers the seconds left.
 *
 * RiderServer hooks it with `"POST user/phone/code/request" -> phoneCodes.request(formOf(exchange))`.
 */
class PhoneCodeRoutes(val resendSeconds: Int = 60) {

    class CodeRequest(val phonePrefix: String, val phone: String, val code: String, val flow: String?, val sentAtMillis: Long)

    /** Numbers with an account, as prefix + phone. */
    private val accounts = ConcurrentHashMap.newKeySet<String>()
    private val requests = ConcurrentHashMap<String, CodeRequest>()
    private val random = SecureRandom()

    fun addAccount(phonePrefix: String, phone: String) {
        accounts.add(phonePrefix + phone)
    }

    fun hasAccount(phonePrefix: String, phone: String) = (phonePrefix + phone) in accounts

    /** The number (prefix + phone) has no account any more. */
    fun removeAccount(number: String) {
        accounts.remove(number)
    }

    /** The request made under [phoneToken]; its code is what the SMS would carry. */
    fun requestOf(phoneToken: String): CodeRequest? = requests[phoneToken]

    /** The token answered last: a new request's, or an earlier one's asked for again before a new code may be sent. */
    @Volatile private var lastAnswered: String? = null

    /** The request whose code the app waits for now: the one answered last (its SMS went out when it was made). */
    fun lastRequest(): CodeRequest? = lastAnswered?.let { requests[it] }

    /** Answers (status, body) for the form of one request. */
    fun request(form: Map<String, String>, now: Long = System.currentTimeMillis()): Pair<Int, Map<String, Any?>> {
        val prefix = form["phone_prefix"].orEmpty().removePrefix("+")
        val phone = form["phone"].orEmpty()
        if (prefix.isEmpty() || !prefix.all(Char::isDigit)) return 422 to mapOf("message" to "phone_prefix is invalid")
        if (phone.length !in 4..15 || !phone.all(Char::isDigit)) return 422 to mapOf("message" to "phone is invalid")
        val flow = form["flow"]
        if (flow == "login" && !hasAccount(prefix, phone)) {
            return 404 to mapOf("message" to "User with this phone number is not found", "user_not_found" to true)
        }
        val earlier = requests.entries.lastOrNull { it.value.phonePrefix == prefix && it.value.phone == phone }
        if (earlier != null) {
            val left = resendSeconds - ((now - earlier.value.sentAtMillis) / 1000).toInt()
            if (left > 0) {
                lastAnswered = earlier.key
                return 200 to mapOf("left_seconds" to left, "phone_token" to earlier.key)
            }
            requests.remove(earlier.key)
        }
        val token = UUID.randomUUID().toString()
        val code = (0 until 6).joinToString("") { random.nextInt(10).toString() }
        requests[token] = CodeRequest(prefix, phone, code, flow, now)
        lastAnswered = token
        return 200 to mapOf("left_seconds" to resendSeconds, "phone_token" to token)
    }
}
