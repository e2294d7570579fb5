// Stand-in for Accompanist permissions' MultiplePermissionsState under its minified name Qg.a_2.
package Qg

import android.content.Context
import android.content.pm.PackageManager

/** The state of a set of runtime [permissions]; [request] asks the rider for them. */
class a_2(private val context: Context, private val permissions: List<String>, private val request: () -> Unit) {
    /** allPermissionsGranted */
    fun a(): Boolean = permissions.all { context.checkSelfPermission(it) == PackageManager.PERMISSION_GRANTED }

    /** launchMultiplePermissionRequest */
    fun b() = request()
}
