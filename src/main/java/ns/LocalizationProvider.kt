/*
 * Keeps the camera permission's history in private shared preferences, so it outlives screens and
 * restarts. update takes what a screen sees now, works out whether the permission is permanently
 * denied and stores both flags; permissionState later hands back the stored verdict.
 */
package ns

import android.content.Context
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/**
 * The camera permission as the rider left it, kept across screens: whether the app asked for it
 * before, and whether it is permanently denied (asked before, and Android no longer offers to
 * explain it: only the system settings can grant it now).
 */
class LocalizationProvider(context: Context) {

    /** The permission's state: [isPermanentlyDenied] when only the settings can grant it. */
    data class PermissionState(val isPermanentlyDenied: Boolean)

    /**
     * The application context is used so this object keeps no reference to the screen that built
     * it.
     */
    private val preferences = context.applicationContext.getSharedPreferences("camera_permission", Context.MODE_PRIVATE)

    /**
     * Records the permission as a screen that needs it finds it: [granted], and [canExplain]
     * (Android's shouldShowRequestPermissionRationale). Answers the state; a screen that finds it
     * missing asks for it, so it counts as asked from then on.
     */
    fun update(granted: Boolean, canExplain: Boolean): PermissionState {
        /**
         * Reads asked as it stood before this call. A first refusal (asked still false) is never
         * permanent; the same refusal again with canExplain false is.
         */
        val denied = !granted && preferences.getBoolean(KEY_ASKED, false) && !canExplain
        /**
         * Asked only ever turns on: a grant leaves it as it was, and a refusal sets it.
         */
        preferences.edit().putBoolean(KEY_ASKED, preferences.getBoolean(KEY_ASKED, false) || !granted).putBoolean(KEY_DENIED, denied).apply()
        return PermissionState(denied)
    }

    /**
     * Each collection reads the stored flag at that moment and emits it once.
     */
    fun permissionState(): Flow<PermissionState> = flow { emit(PermissionState(preferences.getBoolean(KEY_DENIED, false))) }

    private companion object {
        const val KEY_ASKED = "asked"
        const val KEY_DENIED = "permanently_denied"
    }
}
