/*
 * Builds the camera-permission dialog. Its handlers set boolean flags in the saved state of the
 * navigation entry they receive, so the screen that owns that entry can react. The button labels
 * come from the granted permission and the stored permission state.
 */
package tormevan.app.features.camera.permissionsrequired

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.first
import lt.BasePermissionDialogFragment
import ns.LocalizationProvider
import os.DialogData
import q5.NavigationEntry
import tv.LocalizedStrings

@AndroidEntryPoint
class CameraPermissionRequiredDialog : BasePermissionDialogFragment() {
    /**
     * Lateinit: this must be assigned before getDialogData reads it, or the access throws.
     */
    lateinit var permissionRepository: LocalizationProvider

    override val viewModel: CameraPermissionRequiredViewModel by viewModels()


    /**
     * If the entry has no back stack entry or saved state, the safe calls skip the write and no
     * flag is set.
     */
    override val onRequestHandler: (NavigationEntry) -> Unit = { backStackEntry ->
        backStackEntry.backStackEntry?.savedStateHandle?.set("KEY_CAMERA_PERMISSION_ON_REQUEST", true)
    }

    override val onDeniedHandler: (NavigationEntry) -> Unit = { backStackEntry ->
        backStackEntry.backStackEntry?.savedStateHandle?.set("KEY_CAMERA_PERMISSION_ON_DENIED", true)
    }
    /**
     * A result goes down the denied path, so it sets the denied flag and not a separate one.
     */
    override val resultHandler: (NavigationEntry) -> Unit = { backStackEntry ->
      onDeniedHandler(backStackEntry)
    }

    override suspend fun getDialogData(context: Context): DialogData {
        // The permission state is read once: this suspends until the flow emits its first value,
        // then stops collecting.
        val state = permissionRepository.permissionState().first()
        return DialogData(
            title = LocalizedStrings.get("alert.camera.access.title"),
            description = LocalizedStrings.get("alert.camera.access.description"),
            secondaryActionText = LocalizedStrings.get("take.photo.cancel"),
            primaryActionText = if (ContextCompat.checkSelfPermission(
                    context, Manifest.permission.CAMERA
                ) == PackageManager.PERMISSION_GRANTED || !state.isPermanentlyDenied
            ) {
                LocalizedStrings.get("alert.ok")
            } else {
                LocalizedStrings.get("action_settings")
            },
            icon = "\u26a0\ufe0f"
        )
    }

}
