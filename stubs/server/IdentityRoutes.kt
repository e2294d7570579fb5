// Stand-in for the backend's identity endpoints and for the identity check service the SDK talks to (part of RiderServer): riders' documents and applicants, kept in memory.
package server

import java.net.URLDecoder
import java.util.UUID
import java.util.concurrent.ConcurrentHashMap

/**
 * The app API's identity endpoints ([dispatch], routes without the API prefix):
 *
 * - `POST user/profile/picture` (multipart: step, picture) → `{"left": n}`: keeps the rider's
 *   document photo; once the rider has uploaded the pages the settings ask for
 *   (`document_upload_count`), no more documents are required of them.
 * - `POST user/verification/token` (form: user_verification_id) → `{"token", "userId"}`: an access
 *   token of the identity check service for the rider's applicant.
 *
 * The identity check service ([service], under [SERVICE]; the token comes as `X-Access-Token`):
 *
 * - `GET applicant` → the applicant: id, status (`init`, then `completed` once submitted with every
 *   document set), review answer, country.
 * - `GET requiredDocs` → the document sets the applicant must give (IDENTITY, SELFIE, LIVENESS) with what was
 *   uploaded for each.
 * - `GET countries`, `GET strings`, `GET config`, `GET featureFlags`: what the SDK shows its screens with.
 * - `POST documents` (multipart: idDocSetType, idDocType, country, content) → `{"imageId", …}`.
 * - `POST applicant/submit` → the applicant; with a document set missing it answers 400. A complete
 *   applicant is approved, and the rider counts as verified from then on.
 */
class IdentityRoutes(private val signIn: SignInEndpoints) {

    class Image(val id: Int, val setType: String, val docType: String, val country: String, val bytes: ByteArray)

    class Applicant(val id: String, val account: SignInEndpoints.Account, val verificationId: String?) {
        @Volatile var status = "init"
        @Volatile var answer: String? = null
        val images = java.util.Collections.synchronizedList(ArrayList<Image>())
    }

    /** Document photos of the licence scan, by account id. */
    val pictures = ConcurrentHashMap<Int, MutableList<ByteArray>>()
    /** Pages the licence scan asks for (the settings' document_upload_count). */
    @Volatile var documentUploadCount = 2
    val applicants = ConcurrentHashMap<String, Applicant>()
    private val tokens = ConcurrentHashMap<String, Applicant>()
    private val imageIds = java.util.concurrent.atomic.AtomicInteger()

    val requiredSets = listOf("IDENTITY" to listOf("ID_CARD", "PASSPORT", "DRIVERS"), "SELFIE" to listOf("SELFIE"), "LIVENESS" to listOf("SELFIE"))

    private val countries = listOf("SVN" to "Slovenia", "AUT" to "Austria", "HRV" to "Croatia", "ITA" to "Italy", "USA" to "United States")

    private val strings = mapOf(
        "sns_status_INCOMPLETE_title" to "Verify your identity",
        "sns_status_INCOMPLETE_subtitle" to "Upload the documents below",
        "sns_status_INCOMPLETE_footerHtml" to "Your data is sent over a secure connection",
        "sns_status_INITIAL_action_continue" to "Continue",
        "sns_status_PENDING_title" to "Documents submitted",
        "sns_status_PENDING_subtitle" to "We are checking your documents",
        "sns_status_APPROVED_title" to "Identity verified",
        "sns_status_APPROVED_subtitle" to "You can ride now",
        "sns_status_action_close" to "Close",
        "sns_status_SUBMIT_action" to "Submit",
        "sns_step_IDENTITY_title" to "Identity document",
        "sns_step_SELFIE_title" to "Selfie with the document",
        "sns_step_LIVENESS_title" to "Liveness check",
        "sns_step_LIVENESS_prompt" to "Put your face in the frame",
        "sns_liveness_action_start" to "Check my face",
        "sns_liveness_dark_title" to "It is too dark to see your face",
        "sns_liveness_action_retry" to "Try again",
        "sns_liveness_action_cancel" to "Cancel",
        "sns_liveness_action_send" to "Send anyway",
        "sns_step_status_notSubmitted" to "Not uploaded",
        "sns_step_status_submitted" to "Uploaded",
        "sns_step_status_approved" to "Approved",
        "sns_step_defaults_selector_country_prompt" to "Issuing country",
        "sns_step_defaults_selector_country_placeholder" to "Choose a country",
        "sns_step_defaults_selector_footerHtml" to "",
        "sns_step_defaults_prompt_title" to "Take a photo of the document",
        "sns_step_SELFIE_prompt_title" to "Take a selfie holding the document",
        "sns_step_defaults_prompt_details" to "Keep it flat and fully in the frame",
        "sns_preview_action_upload" to "Upload",
        "sns_preview_action_retake" to "Retake",
        "sns_preview_page_FRONT_SIDE" to "Front side",
        "sns_preview_discard_title" to "Discard the photo?",
        "sns_preview_action_discard" to "Discard",
        "sns_preview_action_keep" to "Keep",
        "sns_exit_title" to "Leave the verification?",
        "sns_exit_action_leave" to "Leave",
        "sns_exit_action_stay" to "Stay",
    )

    /** Adds a rider with an account (as if registered before) and their identity state. */
    fun addRider(phoneCodes: PhoneCodeRoutes, prefix: String, phone: String, verified: Boolean, documentsRequired: Boolean) {
        phoneCodes.addAccount(prefix, phone)
        val account = signIn.users.getOrPut(prefix + phone) { SignInEndpoints.Account(signIn.users.size + 1, prefix + phone, "", "", "en", false) }
        account.isVerified = verified
        account.documentsRequired = documentsRequired
    }

    fun dispatch(request: SignInEndpoints.Request): SignInEndpoints.Reply? =
        when ("${request.method} ${request.route.substringBefore('?').trimEnd('/')}") {
            "POST user/profile/picture" -> picture(request)
            "POST user/verification/token" -> token(request)
            else -> null
        }

    private fun picture(request: SignInEndpoints.Request): SignInEndpoints.Reply {
        val account = signIn.session(request) ?: return reply(401, "{\"message\":\"Unauthenticated\"}")
        val parts = Multipart.parse(request.header("Content-Type"), request.body)
        val picture = parts["picture"] ?: return reply(422, "{\"message\":\"No picture\"}")
        val list = pictures.getOrPut(account.id) { java.util.Collections.synchronizedList(ArrayList()) }
        list.add(picture.bytes)
        val left = maxOf(0, documentUploadCount - list.size)
        if (left == 0) account.documentsRequired = false
        return reply(200, "{\"left\":$left}")
    }

    private fun token(request: SignInEndpoints.Request): SignInEndpoints.Reply {
        val account = signIn.session(request) ?: return reply(401, "{\"message\":\"Unauthenticated\"}")
        val verificationId = form(request.text)["user_verification_id"]?.takeIf { it.isNotEmpty() }
        val applicant = applicants.getOrPut("applicant-${account.id}") { Applicant("applicant-${account.id}", account, verificationId) }
        val token = UUID.randomUUID().toString()
        tokens[token] = applicant
        return reply(200, "{\"token\":\"$token\",\"userId\":\"${applicant.id}\"}")
    }

    /** The identity check service: [url]'s path below [SERVICE]. */
    fun service(method: String, url: okhttp3.HttpUrl, header: (String) -> String?, body: ByteArray): SignInEndpoints.Reply {
        val route = url.encodedPath.removePrefix(SERVICE).trimEnd('/')
        val applicant = header("X-Access-Token")?.let { tokens[it] } ?: return reply(401, "{\"description\":\"Invalid access token\",\"code\":401}")
        return when ("$method $route") {
            "GET applicant" -> reply(200, applicantJson(applicant))
            "GET requiredDocs" -> reply(200, requiredDocs(applicant))
            "GET countries" -> reply(200, countries.joinToString(",", "[", "]") { (code, title) -> "{\"code\":\"$code\",\"title\":\"$title\"}" })
            "GET strings" -> reply(200, strings.entries.joinToString(",", "{", "}") { (k, v) -> "\"$k\":\"$v\"" })
            "GET config" -> reply(200, "{\"applicantId\":\"${applicant.id}\",\"levelName\":\"basic-kyc-level\"}")
            "GET featureFlags" -> reply(200, "{}")
            "POST documents" -> document(applicant, header("Content-Type"), body)
            "POST applicant/submit" -> submit(applicant)
            else -> reply(404, "{\"description\":\"Not found\",\"code\":404}")
        }
    }

    private fun document(applicant: Applicant, contentType: String?, body: ByteArray): SignInEndpoints.Reply {
        val parts = Multipart.parse(contentType, body)
        val setType = parts["idDocSetType"]?.text ?: return reply(400, "{\"description\":\"idDocSetType is required\",\"code\":400}")
        if (requiredSets.none { it.first == setType }) return reply(400, "{\"description\":\"$setType is not required\",\"code\":400}")
        val content = parts["content"]?.takeIf { it.bytes.isNotEmpty() } ?: return reply(400, "{\"description\":\"No image\",\"code\":400}")
        val image = Image(imageIds.incrementAndGet(), setType, parts["idDocType"]?.text ?: setType, parts["country"]?.text ?: "", content.bytes)
        applicant.images.add(image)
        return reply(200, "{\"imageId\":${image.id},\"idDocType\":\"${image.docType}\",\"country\":\"${image.country}\"}")
    }

    private fun submit(applicant: Applicant): SignInEndpoints.Reply {
        val missing = requiredSets.map { it.first }.filter { set -> applicant.images.none { it.setType == set } }
        if (missing.isNotEmpty()) return reply(400, "{\"description\":\"Missing: ${missing.joinToString()}\",\"code\":400}")
        applicant.status = "completed"
        applicant.answer = "GREEN"
        applicant.account.isVerified = true
        return reply(200, applicantJson(applicant))
    }

    private fun applicantJson(a: Applicant) =
        "{\"id\":\"${a.id}\",\"status\":\"${a.status}\",\"reviewAnswer\":${a.answer?.let { "\"$it\"" } ?: "null"}," +
            "\"country\":${a.images.lastOrNull()?.country?.let { "\"$it\"" } ?: "null"}}"

    private fun requiredDocs(a: Applicant): String = requiredSets.joinToString(",", "{\"docSets\":[", "]") { (set, types) ->
        val images = a.images.filter { it.setType == set }
        val last = images.lastOrNull()
        "{\"idDocSetType\":\"$set\",\"types\":${types.joinToString(",", "[", "]") { "\"$it\"" }}," +
            "\"doc\":${if (last == null) "null" else "{\"country\":\"${last.country}\",\"idDocType\":\"${last.docType}\",\"imageIds\":${images.joinToString(",", "[", "]") { it.id.toString() }},\"reviewResult\":${a.answer?.let { "{\"reviewAnswer\":\"$it\"}" } ?: "null"}}"}}"
    } + "}"

    private fun form(body: String): Map<String, String> = body.split('&').filter { it.isNotEmpty() }.associate {
        URLDecoder.decode(it.substringBefore('='), "UTF-8") to URLDecoder.decode(it.substringAfter('=', ""), "UTF-8")
    }

    private fun reply(code: Int, body: String) = SignInEndpoints.Reply(code, body)

    /** The parts of a multipart/form-data body by name, files included (as bytes). */
    object Multipart {
        class Part(val bytes: ByteArray) { val text: String get() = bytes.toString(Charsets.UTF_8) }

        fun parse(contentType: String?, body: ByteArray): Map<String, Part> {
            val boundary = contentType?.substringAfter("boundary=", "")?.trim('"')?.takeIf { it.isNotEmpty() } ?: return emptyMap()
            val text = String(body, Charsets.ISO_8859_1)
            val result = HashMap<String, Part>()
            for (part in text.split("--$boundary")) {
                val head = part.substringBefore("\r\n\r\n", "")
                val name = Regex("name=\"([^\"]*)\"").find(head)?.groupValues?.get(1) ?: continue
                result[name] = Part(part.substringAfter("\r\n\r\n").removeSuffix("\r\n").toByteArray(Charsets.ISO_8859_1))
            }
            return result
        }
    }

    companion object {
        /** Where the identity check service answers on this machine. */
        const val SERVICE = "/idcheck/"
        /** The setting the SDK's base URL comes from. */
        const val SETTING = "rider.idcheck.url"
    }
}
