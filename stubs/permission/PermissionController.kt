// Stand-in for the permissions library's permission state (accompanist's MutablePermissionState): the permission, whether it is held, the last answer and whether it was asked.
package permission

import android.content.Context
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

class PermissionController(val context: Context, val permission: String) {
    /**
     * Checked once here, while accompanist checks again whenever the screen resumes.
     */
    val grantedState: MutableState<Any?> = mutableStateOf(permcheck.Permissions.check(context, permission))
    val resultState: MutableState<Any?> = mutableStateOf(null)
    val requestedState: MutableState<Any?> = mutableStateOf(false)

    fun isGranted(): Boolean = grantedState.value == true
}
