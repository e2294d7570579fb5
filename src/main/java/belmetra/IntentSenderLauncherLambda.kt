/*
 * Adapts a PendingIntent callback to an activity result launcher by wrapping the intent's sender
 * in an IntentSenderRequest.
 */
package belmetra

import android.app.PendingIntent
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.IntentSenderRequest

internal class IntentSenderLauncherLambda(
    private val launcher: ActivityResultLauncher<IntentSenderRequest>,
    private val kind: Int
) : Function1<PendingIntent, Unit> {
    fun launch(pendingIntent: PendingIntent) {
        val intentSender = pendingIntent.intentSender
        // The null fill-in intent and zero flag mask and values launch the sender unchanged, with
        // no launch options.
        launcher.launch(IntentSenderRequest(intentSender, null, 0, 0), null)
    }

    override fun invoke(pendingIntent: PendingIntent) {
        val pendingIntent = pendingIntent as PendingIntent
        launch(pendingIntent)
    }
}
