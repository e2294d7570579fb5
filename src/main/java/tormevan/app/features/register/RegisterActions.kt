/*
 * Registration requests as extensions on LoginViewModel. One asks the user API for an SMS code
 * using the typed number and the country's phone code. The other posts a multipart form through
 * RegisterCall and writes the returned session token to the fleet data store. Both launch in the
 * caller's scope, rethrow cancellation, and hand any other failure to onFailed as text. A register
 * error whose body asks for it drops the repository's phone token, which makes the fragment's next
 * submit request a new code.
 */
package tormevan.app.features.register

import android.annotation.SuppressLint
import android.content.Context
import android.os.Build
import android.provider.Settings
import app.billing.RegisterCall
import app.support2.RideScreenUtils
import java.util.Locale
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import okhttp3.MultipartBody
import org.json.JSONObject
import retrofit2.HttpException
import tormevan.app.data.user.RegisterResponseError
import tormevan.app.data.user.RequestSmsResponse
import tormevan.app.features.login.LoginViewModel

/*
 * What the registration screen asks of its view model (the login one, built from the same
 * arguments: number, country and the repository): an SMS code for a number not verified yet, and
 * the register call with the form's fields. Requests go through the repository's UserApi, as the
 * login and phone confirmation screens' do; an error goes back with the server's message.
 */

/**
 * Asks the server to send a code to the number under the chosen country, outside the login flow
 * (a number with no account gets one too). [onCodeSent] gets the answer (phone token, seconds
 * before a new code); an error goes to [onFailed] with the server's message.
 */
fun LoginViewModel.requestRegistrationCode(
    context: Context,
    coroutineScope: CoroutineScope,
    onCodeSent: (RequestSmsResponse) -> Unit,
    onFailed: (String) -> Unit,
) {
    coroutineScope.launch {
        try {
            // flow is null and token empty for this request. deviceId is the ANDROID_ID, or empty
            // when absent.
            val response = repository.userApi.requestSmsCode(
                phonePrefix = country.phoneCode,
                phone = phoneNumber,
                language = Locale.getDefault().language,
                flow = null,
                deviceId = deviceId(context),
                deviceOs = "ANDROID",
                deviceOsVersion = Build.VERSION.RELEASE,
                token = "",
            )
            onCodeSent(response)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            onFailed(messageOf(e))
        }
    }
}

/**
 * Registers the rider with the verified phone token and the form's fields (multipart: phone_token,
 * name, email, language, agree_marketing). The session token of the answer is kept in the settings
 * store, as login keeps it, then [onRegistered] runs. An error goes to [onFailed] with the server's
 * message; when the server asks to drop the phone token session ("clear_phone_token_session") the
 * token is dropped, so the next try verifies the number again.
 */
fun LoginViewModel.register(
    coroutineScope: CoroutineScope,
    name: String,
    email: String,
    agreeMarketing: Boolean,
    onRegistered: () -> Unit,
    onFailed: (String) -> Unit,
) {
    coroutineScope.launch {
        try {
            // The phone token is read from the repository at submit time, and a null token goes
            // out as an empty part.
            val body = MultipartBody.Builder()
                .setType(MultipartBody.FORM)
                .addFormDataPart("phone_token", repository.phoneToken.orEmpty())
                .addFormDataPart("name", name)
                .addFormDataPart("email", email)
                .addFormDataPart("language", Locale.getDefault().language)
                .addFormDataPart("agree_marketing", agreeMarketing.toString())
            val response = RegisterCall(repository, body)()
            // Written under "token" before onRegistered, so the next screen starts with a session.
            repository.fleet.dataStore.updateData { it.with("token", response.token) }
            onRegistered()
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            // The error body is read as the register call's error (message, clear_phone_token_session).
            val error = (e as? HttpException)?.response()?.errorBody()?.string()?.let { body ->
                runCatching { RideScreenUtils.parseResponse(repository.moshi.adapter(RegisterResponseError::class.java), body) as RegisterResponseError? }.getOrNull()
            }
            // Only an explicit true drops the token. An unparsable or non-HTTP error leaves it in
            // place.
            if (error?.clearPhoneTokenSession == true) repository.phoneToken = null
            onFailed(error?.message ?: e.message ?: e.javaClass.simpleName)
        }
    }
}

/** The server's message for a failed request (its body's "message"), or the error's own. */
private fun messageOf(e: Exception): String =
    (e as? HttpException)?.response()?.errorBody()?.string()
        ?.let { runCatching { JSONObject(it).optString("message") }.getOrNull() }
        ?.takeIf { it.isNotEmpty() }
        ?: e.message
        ?: e.javaClass.simpleName

/**
 * The suppression covers reading ANDROID_ID, which lint flags as a hardware identifier.
 */
@SuppressLint("HardwareIds")
private fun deviceId(context: Context): String =
    Settings.Secure.getString(context.contentResolver, Settings.Secure.ANDROID_ID).orEmpty()
