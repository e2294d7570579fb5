/*
 * Reports the location permission as a one-shot flow that is computed anew on each collection.
 */
package location

import android.content.Context
import extensions.hasLocationPermission
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/** The app's location permission as the location permission dialog reads it. */
class LocalizationProvider(private val context: Context) {

    /** [isGranted]: the app may read the location; [showSettingsAction]: then only the device's setting can be missing. */
    data class PermissionStatus(val isGranted: Boolean, val showSettingsAction: Boolean)

    /** The permission's state now. */
    fun observe(): Flow<PermissionStatus> = flow {
        /**
         * Checked when the flow is collected, not when observe() is called.
         */
        val granted = context.hasLocationPermission()
        /**
         * showSettingsAction always equals isGranted, so both are true or both are false.
         */
        emit(PermissionStatus(granted, showSettingsAction = granted))
    }
}
