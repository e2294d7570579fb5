/*
 * Checks a permission synchronously and routes the result to callbacks. rememberLocationPermission
 * builds the checker from the current context and keeps one instance per permission string.
 */
package ui

import android.content.pm.PackageManager
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext
import androidx.core.content.ContextCompat

/**
 * The location permission as the Compose version's home map asks for it (rememberLocationPermission):
 * [request] tells [onResult] at once whether the rider allows [permission] (and [onGranted] or
 * [onDenied] with it); the stand-in asks no prompt of its own. Written from its caller
 * (app.ride.RideStatusScreen): the first commit lacks it.
 */
class LocationPermission(
    private val isGranted: () -> Boolean,
    private val onGranted: () -> Unit,
    private val onDenied: () -> Unit,
    private val onResult: (Boolean) -> Unit,
) {
    /** Asks for the permission; [whenDenied] runs too when the rider refuses it. */
    fun request(whenDenied: () -> Unit) {
        // The check runs on every request, so a permission granted in settings in the meantime is
        // seen next time.
        val granted = isGranted()
        if (granted) onGranted() else {
            // onDenied runs before whenDenied; onResult then always runs last with the same
            // result.
            onDenied()
            whenDenied()
        }
        onResult(granted)
    }
}

@Composable
fun rememberLocationPermission(permission: String, onGranted: () -> Unit, onDenied: () -> Unit, onResult: (Boolean) -> Unit): LocationPermission {
    val context = LocalContext.current
    // Keyed only on permission: callbacks passed in later recompositions are not picked up while
    // the permission string stays the same.
    return remember(permission) {
        // The lambda captures the context from the composition that first remembered this
        // permission.
        LocationPermission({ ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED }, onGranted, onDenied, onResult)
    }
}
