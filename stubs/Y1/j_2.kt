// Stand-in for AndroidX core's ContextCompat under the minifier's name (Y1.j_2): g is registerReceiver(context, receiver, filter, permission, flags).
package Y1

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter

object j_2 {
    /**
     * Skips ContextCompat's check that the flags name exported or not exported.
     */
    @JvmStatic
    fun g(context: Context, receiver: BroadcastReceiver, filter: IntentFilter, permission: String?, flags: Int): Intent? =
        context.registerReceiver(receiver, filter, permission, null, flags)
}
