// Stand-in for AndroidX Activity's result API (an .aar): launchers registered with an activity's registry start an activity, an intent sender or a permission request, and the activity hands the result back to the launcher's callback.
package androidx.activity.result

import android.app.Activity
import android.app.PendingIntent
import android.content.Intent
import android.content.IntentSender
import androidx.activity.result.contract.ActivityResultContract

/** An activity's answer: its result code and data. */
class ActivityResult(val resultCode: Int, val data: Intent?)

fun interface ActivityResultCallback<O> {
    fun onActivityResult(result: O)
}

abstract class ActivityResultLauncher<I> {
    abstract fun launch(input: I)

    /** launch(input, options): the options (AndroidX core's ActivityOptionsCompat) change nothing here. */
    fun launch(input: I, options: Any?) = launch(input)

    /** launch(input, options) under the minifier's name (d.l_2's a). */
    fun a(input: I, options: Any?) = launch(input, options)
}

/** An intent sender to start for a result (a Play services resolution). */
class IntentSenderRequest(val intentSender: IntentSender, val fillInIntent: Intent? = null, val flagsMask: Int = 0, val flagsValues: Int = 0) {
    class Builder(private val intentSender: IntentSender) {
        constructor(pendingIntent: PendingIntent) : this(pendingIntent.intentSender)

        fun build() = IntentSenderRequest(intentSender)
    }
}

/** The launchers of an activity, by request code; the activity hands each result to [dispatchResult]. */
class ActivityResultRegistry(private val activity: Activity) {
    private val callbacks = HashMap<Int, (Int, Intent?) -> Unit>()
    private var nextCode = 1

    fun <I, O> register(contract: ActivityResultContract<I, O>, callback: ActivityResultCallback<O>): ActivityResultLauncher<I> {
        // Codes count up from 1 here; AndroidX draws random codes from 0x10000 upward.
        val code = nextCode++
        callbacks[code] = { resultCode, data -> callback.onActivityResult(contract.parseResult(resultCode, data)) }
        return object : ActivityResultLauncher<I>() {
            override fun launch(input: I) = contract.start(activity, input, code)
        }
    }

    /** register(key, contract, callback): the key (which keeps a launcher's registration across re-creation) changes nothing here. */
    fun <I, O> register(key: String, contract: ActivityResultContract<I, O>, callback: ActivityResultCallback<O>): ActivityResultLauncher<I> =
        register(contract, callback)

    /** Hands [requestCode]'s result to its launcher's callback; false when it is not one of this registry's. */
    fun dispatchResult(requestCode: Int, resultCode: Int, data: Intent?): Boolean {
        val callback = callbacks[requestCode] ?: return false
        callback(resultCode, data)
        return true
    }
}

/** What holds an activity result registry (an activity). */
interface ActivityResultRegistryOwner {
    val activityResultRegistry: ActivityResultRegistry
}
