/*
 * Wraps one runtime permission for a composable. isGranted asks ContextCompat for the current
 * grant. launchPermissionRequest picks one of three callbacks from what the system holds at that
 * moment. rememberPermissionState builds the object once per permission string.
 */
package app.support2

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.content.pm.PackageManager
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext
import androidx.core.content.ContextCompat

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
) {
    fun isGranted(): Boolean =
        ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED

    /** Asks for the permission; the answer is the one the system holds now. */
    fun launchPermissionRequest() {
        // The Activity is needed for the rationale check. A context with no Activity beneath it
        // yields null, so a permission that is not granted then goes to onDenied.
        val activity = context.findActivity()
        when {
            // Granted is tested first, so onRationale fires only for a permission not yet granted.
            isGranted() -> onGranted()
            activity != null && activity.shouldShowRequestPermissionRationale(permission) -> onRationale()
            else -> onDenied()
        }
    }

    /**
     * Follows baseContext links one wrapper at a time, e.g. a theme wrapper around an Activity
     * returns that Activity after one step.
     */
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
    // The key is only the permission string, so the context and callbacks captured on first
    // composition stay in use until that string changes.
    return remember(permission) { PermissionState(context, permission, onGranted, onDenied, onRationale) }
}
