/*
 * Works as a DisposableEffect body: writes a formatted seconds value into the text state, starts a
 * RemainingTimeTimer on that state, and cancels the timer on disposal.
 */
package app.ride2

import android.os.SystemClock
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.MutableState
import shared.formatSeconds

internal class CountdownStarter(
    private val durationSeconds: Long,
    private val startTime: Long,
    private val remaining: MutableState<String>
) : (DisposableEffectScope) -> DisposableEffectResult {
    override fun invoke(scope: DisposableEffectScope): DisposableEffectResult {
        val millis = 1000L
        val durationMillis = durationSeconds * millis
        // Example: duration 60 s, startTime 10,000 and now 25,000 give 15,000 + 60,000 = 75,000
        // ms, shown as 75 seconds.
        val remainingMillis = SystemClock.elapsedRealtime() - startTime + durationMillis
        val formatted = formatSeconds((remainingMillis / millis).toInt())
        remaining.value = formatted
        val timer = RemainingTimeTimer(remainingMillis, remaining).start()
        return scope.onDispose { timer.cancel() }
    }
}
