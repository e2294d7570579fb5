// Stand-in for Accompanist's MutablePermissionState under the name access.DefaultAccessState: the permission's grant read from the context, its request handed to the launcher.
package access

import android.content.Context
import android.content.pm.PackageManager
import androidx.core.content.ContextCompat

class DefaultAccessState(
    val permission: String,
    private val context: Context,
    private val launcher: ((String) -> Unit)?,
) : AccessState {
    override fun isGranted(): Boolean =
        ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED

    /**
     * Does nothing without a launcher here; Accompanist throws instead.
     */
    override fun request() {
        launcher?.invoke(permission)
    }
}
