package app.support2

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.content.pm.PackageManager
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext
import androidx.core.content.ContextCompat
import app.subscription.ui.rememberActivityLauncher

/**
 * A runtime permission as the Compose version's camera screen asks for it: whether it is granted,
 * and a request that answers through [onGranted], [onDenied], or [onRationale] when the system would
 * show the rider why first. Written from its callers: the first commit lacks it.
 */
class PermissionState(
    private val context: Context,
    val permission: String,
    private val onGranted: () -> Unit,
    private val onDenied: () -> Unit,
    private val onRationale: () -> Unit,
    val launcher: ActivityResultLauncher<String>,
) {
    fun isGranted(): Boolean =
        ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED

    /** Asks the system for the permission (answered through [onGranted] or [onDenied]), unless it is granted or the rider should first be told why. */
    fun launchPermissionRequest() {
        val activity = context.findActivity()
        when {
            isGranted() -> onGranted()
            activity != null && activity.shouldShowRequestPermissionRationale(permission) -> onRationale()
            else -> launcher.launch(permission)
        }
    }

    private fun Context.findActivity(): Activity? = when (this) {
        is Activity -> this
        is ContextWrapper -> baseContext.findActivity()
        else -> null
    }
}

/** The [PermissionState] of [permission] for this screen, kept across runs. */
@Composable
fun rememberPermissionState(
    permission: String,
    onGranted: () -> Unit,
    onDenied: () -> Unit,
    onRationale: () -> Unit,
): PermissionState {
    val context = LocalContext.current
    val launcher = rememberActivityLauncher(remember { ActivityResultContracts.RequestPermission() }) { if (it) onGranted() else onDenied() }
    return remember(permission) { PermissionState(context, permission, onGranted, onDenied, onRationale, launcher) }
}
