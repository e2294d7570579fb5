/*
 * Builds an intent for the system's app-details settings screen, naming this app by a package URI
 * made from the context's package name.
 */
package helpers

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.provider.Settings

/**
 * The request that unnamed.DeferredJob hands to a result launcher when a permission is denied for
 * good: the app's own settings page. Written from that caller.
 */
object ContextRequests {
    @JvmStatic
    fun forContext(context: Context): Intent =
        Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", context.packageName, null))
}
