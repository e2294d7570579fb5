// Stand-in for the Branch deep-link SDK (io.branch.referral.Branch) under its obfuscated name.
package cp

import android.app.Activity
import android.net.Uri

class c_2 {

    /**
     * Session builder (Branch.InitSessionBuilder): [a] is the session callback, [b] the link
     * data to read, [c] whether the session is re-initialised from a new intent; [a] with no
     * arguments starts the session.
     */
    class e_2(val activity: Activity) {
        @JvmField var a: ((Any?, Any?) -> Unit)? = null
        @JvmField var b: Uri? = null
        @JvmField var c: Boolean = false

        /**
         * Starts the session: with no Branch service here, the referring parameters are the
         * link's own query parameters (the intent's data when none was given), and no error.
         */
        fun a() {
            val link = b ?: activity.intent?.data
            val params: Map<String, String?>? = link?.let { uri ->
                if (uri.isOpaque) emptyMap()
                else uri.queryParameterNames.associateWith { uri.getQueryParameter(it) }
            }
            a?.invoke(params, null)
        }
    }
}
