/*
 * Extends LoginViewModel with three login steps: an SMS code request, a session check and a
 * default country. The request runs in the caller's scope. Its outcome goes to one of three
 * callbacks, and on error the display text is read from the server's JSON body.
 */
package login

import android.annotation.SuppressLint
import android.content.Context
import android.os.Build
import android.provider.Settings
import android.telephony.TelephonyManager
import java.util.Locale
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import org.json.JSONObject
import phone.CountryPhoneCodes
import retrofit2.HttpException
import tormevan.app.data.Country
import tormevan.app.data.user.RequestSmsResponse
import tormevan.app.features.login.LoginViewModel

/*
 * What the login screen asks of its view model: the SMS code request for the typed number (login
 * flow) and whether a session was saved once the number is verified. Requests go through the
 * repository's UserApi, as the phone confirmation screen's do.
 */

/**
 * Asks the server to send a code to [phoneNumber] under the chosen country. [onCodeSent] gets the
 * answer (its phone token and the seconds before a new code may be asked); a number with no
 * account (404 with "user_not_found") goes to [onUserNotFound] with the server's message; any
 * other error (e.g. a malformed number) goes to [onFailed] with the server's message.
 */
fun LoginViewModel.requestSmsCode(
    context: Context,
    coroutineScope: CoroutineScope,
    phoneNumber: String,
    onCodeSent: (RequestSmsResponse) -> Unit,
    onUserNotFound: (String) -> Unit,
    onFailed: (String) -> Unit,
) {
    // Launched in the caller's scope, so the callbacks run in that scope's context and stop with
    // it.
    coroutineScope.launch {
        try {
            val response = repository.userApi.requestSmsCode(
                phonePrefix = country.phoneCode,
                phone = phoneNumber,
                language = Locale.getDefault().language,
                flow = "login",
                deviceId = deviceId(context),
                deviceOs = "ANDROID",
                deviceOsVersion = Build.VERSION.RELEASE,
                token = "",
            )
            onCodeSent(response)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            // Only HTTP errors carry a body; a body that isn't JSON becomes null instead of
            // throwing.
            val body = (e as? HttpException)?.response()?.errorBody()?.string()
                ?.let { runCatching { JSONObject(it) }.getOrNull() }
            // The text is the server's non-empty "message", else the exception's message, else its
            // class name, e.g. "SocketTimeoutException".
            val message = body?.optString("message")?.takeIf { it.isNotEmpty() }
                ?: e.message
                ?: e.javaClass.simpleName
            // Both conditions are needed: a 404 without the user_not_found flag counts as an
            // ordinary failure.
            if ((e as? HttpException)?.code() == 404 && body?.optBoolean("user_not_found") == true) {
                onUserNotFound(message)
            } else {
                onFailed(message)
            }
        }
    }
}

/** Whether a session was saved (the phone confirmation signs in a known rider and keeps its token). */
suspend fun LoginViewModel.hasSession(): Boolean =
    repository.fleet.dataStore.data.first()["token"] != null

/**
 * The country login starts with when none is passed: the one of the mobile network, as
 * registration picks it, else the United States.
 */
fun defaultCountry(context: Context): Country {
    // With no telephony service the code is empty, which matches no entry, so the fallback country
    // is used.
    val iso = (context.getSystemService(Context.TELEPHONY_SERVICE) as? TelephonyManager)?.networkCountryIso.orEmpty()
    // Matched case-insensitively, so "de" finds a "DE" key; the country's name is given in the
    // default locale.
    return CountryPhoneCodes.codes.entries.firstOrNull { it.key.equals(iso, ignoreCase = true) }
        ?.let { Country(codeIso = it.key, phoneCode = it.value, description = Locale("", it.key).displayCountry) }
        ?: Country(codeIso = "US", phoneCode = "1", description = "United States")
}

/**
 * ANDROID_ID is sent as the device id; a null lookup becomes an empty string.
 */
@SuppressLint("HardwareIds")
private fun deviceId(context: Context): String =
    Settings.Secure.getString(context.contentResolver, Settings.Secure.ANDROID_ID).orEmpty()
