/*
 * Collects the entered SMS code. For each six-character value, it builds a verification call with
 * the phone token, the device id and the current language, then launches that call through the
 * booking dialogs' request helper with show-loading, success and error handlers.
 */
package app.phoneconfirmation

import android.provider.Settings
import app.billing.VerifySmsCodeCall
import app.flow5.BookingDialogs
import java.util.Locale
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * Watches the screen's code (written from its caller, ResendCountdownLauncher): once it holds a
 * whole code (six digits) the code is checked with the phone token of the SMS sent, and the answer
 * goes to VerifyCodeResponseHandler; a failed check clears the loading again.
 */
class ObserveStateAction(private val viewModel: PhoneConfirmationViewModel, completion: Continuation<Any?>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Runs for as long as the collecting scope lives, handling each emitted code in turn.
        viewModel.smsCode.collect { code ->
            if (code.length != 6) return@collect
            // Codes that arrive before the repository is set are dropped, not queued.
            val repository = viewModel.repository ?: return@collect
            // A null ANDROID_ID becomes an empty string.
            val deviceId = Settings.Secure.getString(repository.context.contentResolver, Settings.Secure.ANDROID_ID).orEmpty()
            // The token must already hold a String, or the cast throws.
            val check = VerifySmsCodeCall(repository, code, viewModel.token.getValue(viewModel) as String, Locale.getDefault().language, deviceId, "")
            BookingDialogs.launchRequest(
                viewModel.launcher, scope, ShowLoadingAction(viewModel, null), suspend { check() },
                VerifyCodeResponseHandler(viewModel, null), ResetLoadingOnError(viewModel, null), null, 0,
            )
        }
    }
}
