/*
 * Collects the SMS receiver's code flow for as long as the calling coroutine runs and writes each
 * code into smsCode, replacing whatever it held; every value is cast to String.
 */
package app.phoneconfirmation

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * Puts each code that the SMS receiver reads into the screen's code (written from its caller,
 * ResendCountdownLauncher, which starts it with the screen).
 */
class SmsCodeCollector(private val viewModel: PhoneConfirmationViewModel, completion: Continuation<Any?>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.smsCodeReceiver.codeFlow.collect { viewModel.smsCode.value = it as String }
    }
}
