/*
 * Holds the signed-in user's account state and calls. Server reads refresh currentUser, alongside
 * promo, delete, SMS code and registration requests built from device and locale details. The
 * session is kept in the settings store: registration writes the token into it, and logout
 * replaces the stored preferences wholesale. MutableStateFlows keep the last loaded user, saved
 * cards and field errors for screens to observe, and update rewrites the cached user's fleets
 * without a server call.
 */
package app.billing

import android.content.Context
import app.navigation2.NavigationHost
import app.rides.RideCoordinator
import dispatch.TaskDispatcher
import json.JsonAdapterFactory
import preferences.AnalyticsLogger
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.first
import localization.LocalizationProvider
import tormevan.app.data.user.User
import v2.Preferences

/**
 * The signed-in user's account: its API, the settings store it keeps the session in and the JSON
 * factory its error bodies are read with (component case 11, the graph's coordinator).
 */
class BillingRepository(
    val context: Context,
    val userApi: UserApi,
    val fleet: AnalyticsLogger,
    val moshi: JsonAdapterFactory,
    val navigationHost: NavigationHost,
    val dispatcher: TaskDispatcher,
) : RideCoordinator {
    /** The phone token of the last SMS code verified (phone confirmation), for login and register. */
    @Volatile var phoneToken: String? = null

    /** The signed-in rider's own promo code, read afresh from the server. */
    suspend fun fetchPromoCode(): String = fetchUser().promoCode

    /** Redeems [promoCode] for the part of the app named by [source] (user/promo). */
    suspend fun redeemPromoCode(promoCode: String, source: String): tormevan.app.data.user.PromoCodeResponse =
        userApi.applyPromoCode(promoCode, source)

    /** The signed-in user, read afresh from the server. */
    suspend fun fetchUser(): User = userApi.getUser().also { currentUser.value = it }

    /** The signed-in user as last read from the server (null until read). */
    val currentUser = MutableStateFlow<User?>(null)

    /** [currentUser] under the name the profile and the wallet read it. */
    val user: MutableStateFlow<User?> get() = currentUser

    /** The rider's fleet as the settings keep it (0 when none is kept). */
    suspend fun fetchId(): Int = LocalizationProvider(context).settings.first().fleetId

    /** Deletes the signed-in user's account (DELETE user). */
    suspend fun deleteUser() = userApi.deleteUser()

    /** Signs the user out: the session kept in the settings store is dropped. */
    suspend fun logout() {
        // Replaces the whole stored object with a newly constructed Preferences rather than
        // editing one key, so every other kept setting is reset too.
        fleet.dataStore.updateData { Preferences() }
    }

    /** Drops the locally kept session, as signing out does (the account's clear and reset calls). */
    suspend fun clearLocalState() = logout()

    /** The fields that a refused request named (a model-details answer's errors), for its form to show. */
    val fieldErrors = MutableStateFlow<List<String>>(emptyList())

    /** Keeps the [errors] that a refused request named. */
    fun report(errors: List<String>) {
        // Replaces the list, so a new refusal's errors overwrite the previous ones and an empty
        // list clears them.
        fieldErrors.value = errors
    }

    /**
     * Asks the server to send a code to [phone] under [phonePrefix] (the country's dialling code)
     * for the Compose version's sign-up; [loginFlow] marks a login's number. [token] is the app's
     * request token.
     */
    suspend fun sendVerificationCode(phonePrefix: String, phone: String, loginFlow: Boolean, token: String): tormevan.app.data.user.RequestSmsResponse =
        userApi.requestSmsCode(
            phonePrefix = phonePrefix,
            phone = phone,
            language = java.util.Locale.getDefault().language,
            flow = if (loginFlow) "login" else null,
            deviceId = android.provider.Settings.Secure.getString(context.contentResolver, android.provider.Settings.Secure.ANDROID_ID).orEmpty(),
            deviceOs = "ANDROID",
            deviceOsVersion = android.os.Build.VERSION.RELEASE,
            token = token,
        )

    /**
     * Registers the rider of the Compose version's sign-up with the verified number's [phoneToken],
     * the form's fields and the document files added; the session token of the answer is kept in
     * the settings store, as login keeps it. [agreeMarketing] is sent only where the settings ask.
     */
    suspend fun submitRide(email: String, name: String, documents: List<Any?>, agreeMarketing: Boolean?, phoneToken: String): tormevan.app.data.user.RegisterResponseSuccess {
        // A multipart form that always carries the phone token, the name, the email and the
        // device's default language code.
        val body = okhttp3.MultipartBody.Builder()
            .setType(okhttp3.MultipartBody.FORM)
            .addFormDataPart("phone_token", phoneToken)
            .addFormDataPart("name", name)
            .addFormDataPart("email", email)
            .addFormDataPart("language", java.util.Locale.getDefault().language)
        // A null agreeMarketing leaves the part out entirely; true or false are sent as the text
        // "true" or "false".
        if (agreeMarketing != null) body.addFormDataPart("agree_marketing", agreeMarketing.toString())
        // Only elements that are Files are sent, and any other element is skipped. Each file goes
        // under the repeated documents[] part name, so an empty list sends no document parts.
        for (document in documents.filterIsInstance<java.io.File>()) {
            // The part carries no media type, and its file name is the file's own name.
            body.addFormDataPart("documents[]", document.name, okhttp3.RequestBody.create(null, document))
        }
        // If the call throws, nothing below runs, so no token is stored and the exception reaches
        // the caller.
        val response = RegisterCall(this, body)()
        // Writes the answer's token into the settings under the key "token" before handing the
        // response back.
        fleet.dataStore.updateData { it.with("token", response.token) }
        return response
    }

    /** The rider's saved cards as a payment screen last loaded them; null until one has. */
    val cards = MutableStateFlow<List<tormevan.rider.data.payment.SavedPaymentMethod>?>(null)

    /** Replaces the rider's fleets with [fleets] (those a refused rental request names). */
    fun update(fleets: List<tormevan.app.data.user.Fleet>) {
        // copy keeps every other field of the user. If no user has been read yet, currentUser
        // stays null and the fleets are not kept.
        currentUser.value = currentUser.value?.copy(fleets = fleets)
    }
}
