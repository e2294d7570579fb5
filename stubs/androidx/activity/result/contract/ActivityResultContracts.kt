// Stand-in for AndroidX Activity's result contracts (an .aar): how a launcher starts its request and reads the answer.
package androidx.activity.result.contract

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import androidx.activity.result.ActivityResult
import androidx.activity.result.IntentSenderRequest

abstract class ActivityResultContract<I, O> {
    abstract fun createIntent(context: Context, input: I): Intent

    abstract fun parseResult(resultCode: Int, intent: Intent?): O

    /** Starts the request for [input] from [activity] under [requestCode]. */
    open fun start(activity: Activity, input: I, requestCode: Int) {
        @Suppress("DEPRECATION")
        activity.startActivityForResult(createIntent(activity, input), requestCode)
    }
}

object ActivityResultContracts {
    class StartActivityForResult : ActivityResultContract<Intent, ActivityResult>() {
        override fun createIntent(context: Context, input: Intent) = input
        override fun parseResult(resultCode: Int, intent: Intent?) = ActivityResult(resultCode, intent)
    }

    class StartIntentSenderForResult : ActivityResultContract<IntentSenderRequest, ActivityResult>() {
        override fun createIntent(context: Context, input: IntentSenderRequest) = Intent(ACTION_INTENT_SENDER_REQUEST)
        override fun parseResult(resultCode: Int, intent: Intent?) = ActivityResult(resultCode, intent)

        /**
         * Drops the request's fill-in intent and flags here; AndroidX passes them on to
         * startIntentSenderForResult.
         */
        override fun start(activity: Activity, input: IntentSenderRequest, requestCode: Int) {
            @Suppress("DEPRECATION")
            activity.startIntentSenderForResult(input.intentSender, requestCode, null, 0, 0, 0)
        }

        companion object {
            const val ACTION_INTENT_SENDER_REQUEST = "androidx.activity.result.contract.action.INTENT_SENDER_REQUEST"
        }
    }

    /** Asks for one permission; the answer is whether it was granted. */
    class RequestPermission : ActivityResultContract<String, Boolean>() {
        override fun createIntent(context: Context, input: String) =
            Intent(ACTION_REQUEST_PERMISSIONS).putExtra(EXTRA_PERMISSIONS, arrayOf(input))

        override fun parseResult(resultCode: Int, intent: Intent?): Boolean =
            resultCode == Activity.RESULT_OK &&
                intent?.getIntArrayExtra(EXTRA_PERMISSION_GRANT_RESULTS)?.firstOrNull() == PackageManager.PERMISSION_GRANTED

        /**
         * Asks the system even when the permission is already held; AndroidX answers true at once
         * without asking.
         */
        override fun start(activity: Activity, input: String, requestCode: Int) = activity.requestPermissions(arrayOf(input), requestCode)

        companion object {
            const val ACTION_REQUEST_PERMISSIONS = "androidx.activity.result.contract.action.REQUEST_PERMISSIONS"
            const val EXTRA_PERMISSIONS = "androidx.activity.result.contract.extra.PERMISSIONS"
            const val EXTRA_PERMISSION_GRANT_RESULTS = "androidx.activity.result.contract.extra.PERMISSION_GRANT_RESULTS"
        }
    }
}
