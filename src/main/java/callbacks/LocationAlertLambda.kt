/*
 * Each press takes one of three paths, chosen from the permission check and the stored settings:
 * check the location settings, open the app settings, or record the request and ask for the
 * permission. The settings check runs in the given scope; the other two paths run at once on the
 * calling thread.
 */
package callbacks

import Qg.a_2
import android.content.Intent
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.IntentSenderRequest
import androidx.compose.runtime.State
import belmetra.BelmeTraViewModel
import belmetra.IntentSenderLauncherLambda
import belmetra.PermissionActionLambda
import belmetra.PermissionFlagReference
import com.google.android.gms.common.api.ApiException
import com.google.android.gms.common.api.ResolvableApiException
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationServices
import com.google.android.gms.location.LocationSettingsRequest
import com.google.android.gms.location.Priority
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.tasks.await
import preferences.LocalizationProvider

/**
 * The location alert's button: with the permission granted it checks the device's location settings
 * and, when Play services can turn them on, starts that resolution through [launcher]; a permission
 * asked for before and refused opens the app's settings; otherwise the request is recorded
 * ([settingsState]'s flag) and the permission asked for.
 */
class LocationAlertLambda(
    private val permissions: a_2,
    private val viewModel: BelmeTraViewModel,
    private val scope: CoroutineScope,
    private val settingsState: State<*>,
    private val launcher: ActivityResultLauncher<IntentSenderRequest>,
    private val kind: Int,
) : () -> Unit {
    override fun invoke() {
        val context = viewModel.locationSource.context
        // Settings that have not loaded yet count as already asked, so until they arrive a press
        // without permission opens the app settings instead of asking.
        val asked = (settingsState.value as LocalizationProvider.Settings?)?.locationPermissionRequested ?: true
        when {
            permissions.a() -> scope.launch {
                // A high-accuracy request with a 1 ms interval is built only so that the settings
                // check has a request to test.
                val request = LocationRequest.Builder(Priority.PRIORITY_HIGH_ACCURACY, 1L).build()
                try {
                    // await turns the Task into a suspension, so a failed check arrives as an
                    // exception caught below.
                    LocationServices.getSettingsClient(context)
                        .checkLocationSettings(LocationSettingsRequest.Builder().addLocationRequest(request).build())
                        .await()
                } catch (e: ResolvableApiException) {
                    // Only resolvable failures go to the launcher; ResolvableApiException is
                    // caught first because it is also an ApiException.
                    IntentSenderLauncherLambda(launcher, kind)(e.resolution)
                } catch (e: ApiException) {
                    // The location settings cannot be changed from here; nothing to resolve.
                }
            }
            // FLAG_ACTIVITY_NEW_TASK lets startActivity work even when the context is not an
            // activity.
            asked -> context.startActivity(
                (PermissionActionLambda.OPEN_APP_SETTINGS(context) as Intent).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            )
            else -> {
                // The flag is recorded before the permission is asked for, so the next press after
                // a refusal opens the app settings.
                PermissionFlagReference(0, viewModel)()
                permissions.b()
            }
        }
    }
}
