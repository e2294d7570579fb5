/*
 * Undoes one of two effects when Compose disposes it, choosing the effect by kind.
 */
package dispose

import android.os.CountDownTimer
import androidx.compose.runtime.DisposableEffectResult
import popup.PopupLayout

/**
 * What an effect of the support screen's merged lambda undoes when it leaves
 * (app.support.screen.SupportScreenAction): kind 6 dismisses the popup, kind 13 stops the
 * reservation timer (none when it never started). Written from its caller.
 */
class DisposeHandle(private val kind: Int, private val target: Any?) : DisposableEffectResult {
    override fun dispose() {
        // Any kind other than 6 is treated as a timer, and a null timer is skipped. Kind 6 needs a
        // PopupLayout, or the cast throws.
        when (kind) {
            6 -> (target as PopupLayout).dismiss()
            else -> (target as CountDownTimer?)?.cancel()
        }
    }
}
