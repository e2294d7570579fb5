// Stand-in for a minifier-merged DisposableEffect result under the name app.support.screen.Q_2 (kind, first, second): on dispose kind 13 unregisters the SMS code screen's receiver, kind 14 takes the node out of its tree; other kinds hold nothing to release.
package app.support.screen

import android.content.Context
import androidx.compose.runtime.DisposableEffectResult

class Q_2(private val kind: Int, private val first: Any?, private val second: Any?) : DisposableEffectResult {
    override fun dispose() {
        when (kind) {
            13 -> (second as Context).unregisterReceiver((first as verification.SmsVerificationViewModel).smsReceiver)
            14 -> (first as U0.i_2).a.remove((second as U0.h_2).d)
        }
    }
}
