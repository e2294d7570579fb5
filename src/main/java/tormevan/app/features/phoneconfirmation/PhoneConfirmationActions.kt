/*
 * Drives the SMS code screen. The resend countdown is a CountDownTimer stored on the view model
 * and anchored to an elapsedRealtime deadline, so a view made again resumes the same wait.
 * resendCode refuses to run while time remains, and it restarts the countdown from the server's
 * seconds. submitCode stores the verified phone token on the repository before signIn writes the
 * session token into the fleet data store. Every coroutine rethrows CancellationException and
 * turns any other failure into a toast.
 */
package tormevan.app.features.phoneconfirmation

import android.annotation.SuppressLint
import android.os.Build
import android.os.CountDownTimer
import android.os.SystemClock
import android.provider.Settings
import android.widget.Toast
import app.billing.VerifySmsCodeCall
import java.util.Locale
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch
import org.json.JSONObject
import retrofit2.HttpException

/*
 * What the SMS code screen asks of its view model: the resend countdown, asking for a new code,
 * checking the typed code and signing in with it, and attaching the verified number to the
 * signed-in rider. Requests go through the repository's UserApi; an error shows the server's
 * message.
 */

/** Codes read out of incoming SMS by the receiver (the latest one to a late collector). */
val PhoneConfirmationViewModel.smsCode: Flow<String>
    get() = smsReceiver.codes

/** Counts down to [finishAt] (elapsedRealtime) once a second. */
private class ResendTimer(
    val finishAt: Long,
    val tick: (Long) -> Unit,
    val finish: () -> Unit,
) : CountDownTimer(maxOf(0L, finishAt - SystemClock.elapsedRealtime()), 1000L) {
    /**
     * The length handed to CountDownTimer is clamped at zero, so a past deadline finishes at once.
     * For example, a finishAt 5000 ms ahead ticks about once a second from near 5000 down, then
     * calls onFinish.
     */
    override fun onTick(millisUntilFinished: Long) = tick(millisUntilFinished)
    override fun onFinish() = finish()
}

/**
 * Millis before the current ResendTimer's deadline. It is zero when no ResendTimer is stored and
 * negative once the deadline has passed. Callers test > 0, so both of those mean no wait.
 */
private fun PhoneConfirmationViewModel.resendLeftMillis(): Long =
    (countDownTimer as? ResendTimer)?.let { it.finishAt - SystemClock.elapsedRealtime() } ?: 0L

/**
 * Shows the wait before a new code may be asked: [onTick] with the millis left each second, then
 * [onFinish]. A wait still running (e.g. the view was made again) goes on where it is; otherwise it
 * starts at [PhoneConfirmationViewModel.visibleTime] seconds. It stops with [coroutineScope].
 */
fun PhoneConfirmationViewModel.startResendTimer(
    coroutineScope: CoroutineScope,
    onTick: (Long) -> Unit,
    onFinish: () -> Unit,
) {
    // Keeps the old deadline only while it is still ahead. For example, with 12 s left on a
    // recreated view, the new timer ends at the same instant but calls the new view's callbacks.
    val running = (countDownTimer as? ResendTimer)?.takeIf { resendLeftMillis() > 0 }
    // Cancels the previous timer, so the old view's callbacks stop firing.
    countDownTimer?.cancel()
    // visibleTime is in seconds: 60 gives a deadline 60000 ms from now.
    val finishAt = running?.finishAt ?: (SystemClock.elapsedRealtime() + visibleTime * 1000L)
    val timer = ResendTimer(finishAt, onTick, onFinish)
    countDownTimer = timer
    timer.start()
    // The timer is cancelled when the scope's Job completes. A scope without a Job leaves it
    // running.
    coroutineScope.coroutineContext[Job]?.invokeOnCompletion { timer.cancel() }
}

/**
 * Swaps the running ResendTimer for one ending seconds from now, reusing its callbacks. It does
 * nothing when no ResendTimer was ever started.
 */
private fun PhoneConfirmationViewModel.restartResendTimer(seconds: Int) {
    val old = countDownTimer as? ResendTimer ?: return
    old.cancel()
    val next = ResendTimer(SystemClock.elapsedRealtime() + seconds * 1000L, old.tick, old.finish)
    countDownTimer = next
    next.start()
}

/**
 * Asks for a new code for the number once the wait is over (a tap while it runs does nothing).
 * The answer's phone token replaces the old one and its seconds restart the wait; on an error the
 * message shows and the wait ends, so the rider can ask again.
 */
fun PhoneConfirmationViewModel.resendCode(coroutineScope: CoroutineScope) {
    // With no timer the time left is 0, so the request goes out. A wait still running makes the
    // tap a no-op.
    if (resendLeftMillis() > 0) return
    coroutineScope.launch {
        try {
            val response = repository.userApi.requestSmsCode(
                phonePrefix = state.countryCode,
                phone = state.phoneNumber,
                language = Locale.getDefault().language,
                flow = null,
                deviceId = deviceId(),
                deviceOs = "ANDROID",
                deviceOsVersion = Build.VERSION.RELEASE,
                token = "",
            )
            // An answer without a phone token keeps the previous one.
            phone = response.phoneToken ?: phone
            visibleTime = response.leftSeconds
            // visibleTime is updated too, so a later startResendTimer with no running wait starts
            // from the server's new length.
            restartResendTimer(response.leftSeconds)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            showError(e)
            // Zero seconds gives a timer that finishes immediately, calling onFinish so the screen
            // can offer resend again.
            restartResendTimer(0)
        }
        // Registers the replacement timer with the scope's end. The handler added by
        // startResendTimer only cancels the timer it captured.
        val timer = countDownTimer
        coroutineScope.coroutineContext[Job]?.invokeOnCompletion { timer?.cancel() }
    }
}

/**
 * Checks [code] against the code sent under the phone token, then signs in with the verified
 * token. [onCodeVerified] runs once the code is right: signed in (a known rider) or not (a new
 * rider, whom the screen before goes on to register). A wrong code shows the server's message and
 * runs [onSubmitFailed].
 */
fun PhoneConfirmationViewModel.submitCode(
    coroutineScope: CoroutineScope,
    onSubmitStarted: () -> Unit,
    code: String,
    onCodeVerified: () -> Unit,
    onSubmitFailed: () -> Unit,
) {
    // Called synchronously before the launch, so the screen can react before any request starts.
    onSubmitStarted()
    coroutineScope.launch {
        try {
            // The trailing () invokes the call object. The token sent is the one from the last
            // code request, or an empty string when none is held.
            val verified = VerifySmsCodeCall(
                repository,
                code,
                phone.orEmpty(),
                Locale.getDefault().language,
                deviceId(),
                "",
            )()
            phone = verified.phoneToken ?: phone
            // Stored on the repository, where the register call reads it as the phone_token part.
            repository.phoneToken = phone
            // When the screen is attaching a number, no login happens and the existing session is
            // kept.
            if (!state.shouldAttachPhone) signIn()
            // Runs only after signIn returns, so a known rider's session is already written. A
            // signIn error other than 404 skips this and goes to onSubmitFailed.
            onCodeVerified()
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            showError(e)
            onSubmitFailed()
        }
    }
}

/** Logs in with the verified phone token; a number with no account (404) stays signed out. */
private suspend fun PhoneConfirmationViewModel.signIn() {
    try {
        val login = repository.userApi.login(
            phoneToken = phone.orEmpty(),
            appVersion = appVersion(),
            deviceId = deviceId(),
            deviceOs = "ANDROID",
            deviceOsVersion = Build.VERSION.RELEASE,
            language = Locale.getDefault().language,
        )
        // The session is kept in the settings store (what BillingRepository.logout drops).
        repository.fleet.dataStore.updateData { it.with("token", login.token) }
    } catch (e: HttpException) {
        // Only 404 is swallowed. Any other HTTP error reaches submitCode's catch and is shown as a
        // failed submit.
        if (e.code() != 404) throw e
    }
}

/**
 * Attaches the verified number to the signed-in rider: the server attaches it when the code is
 * verified in the rider's session, so the rider is read again and must now have that number.
 */
fun PhoneConfirmationViewModel.attachPhone(
    coroutineScope: CoroutineScope,
    onAttached: () -> Unit,
    onAttachFailed: () -> Unit,
) {
    coroutineScope.launch {
        try {
            val user = repository.userApi.getUser()
            // Both sides are reduced to digits, so countryCode "+49" and phoneNumber "170 123"
            // give "49170123", matching a stored "+49170123".
            val number = (state.countryCode + state.phoneNumber).filter { it.isDigit() }
            if (user.phone.filter { it.isDigit() } == number) {
                onAttached()
            } else {
                Toast.makeText(context, "The phone number was not attached", Toast.LENGTH_LONG).show()
                onAttachFailed()
            }
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            showError(e)
            onAttachFailed()
        }
    }
}

/** Shows the server's message for a failed request (its body's "message"), or the error's own. */
private fun PhoneConfirmationViewModel.showError(e: Exception) {
    // The error body is read once and parsed as JSON for "message". An unparsable body, or a
    // missing or empty message, falls back to the exception's message, then to its class name.
    val message = (e as? HttpException)?.response()?.errorBody()?.string()
        ?.let { runCatching { JSONObject(it).optString("message") }.getOrNull() }
        ?.takeIf { it.isNotEmpty() }
        ?: e.message
        ?: e.javaClass.simpleName
    Toast.makeText(context, message, Toast.LENGTH_LONG).show()
}

/**
 * ANDROID_ID is sent as deviceId with every request, and an absent value becomes an empty string.
 */
@SuppressLint("HardwareIds")
private fun PhoneConfirmationViewModel.deviceId(): String =
    Settings.Secure.getString(context.contentResolver, Settings.Secure.ANDROID_ID).orEmpty()

/**
 * A failure reading the package info, or a null versionName, yields an empty string.
 */
private fun PhoneConfirmationViewModel.appVersion(): String =
    runCatching { context.packageManager.getPackageInfo(context.packageName, 0).versionName }.getOrNull() ?: ""
