/*
 * Supplies the content and handlers for a two-button location prompt built on the base permission
 * dialog. getDialogData first suspends for the repository's first emitted status and then picks
 * the confirm label. Dismissing runs the same handler as denying, so both write the denied key.
 */
package tormevan.app.features.map.locationpermission

import android.content.Context
import androidx.fragment.app.viewModels
import dialog.DialogData
import kotlinx.coroutines.flow.first
import localization.LocalizedStrings
import permission.BasePermissionDialog
import q5.o_2
import util.DimensionUtils
import viewmodel.NavigationHelper

class LocationPermissionDialog : BasePermissionDialog() {

    private val viewModel: LocationPermissionViewModel by viewModels()

    /**
     * The lambda reads onPermissionDeniedHandler only when invoked, after that property, declared
     * below, has been initialised.
     */
    override val onDismissHandler: (o_2) -> Unit = { onPermissionDeniedHandler(it) }
    override val onPermissionRequestHandler: (o_2) -> Unit = { context ->
        // Store the result flag under its key
        context.e()?.a()?.f(true, "KEY_LOCATION_PERMISSION_ON_REQUEST")
    }
    override val onPermissionDeniedHandler: (o_2) -> Unit = { context ->
        // Store the result flag under its key
        context.e()?.a()?.f(true, "KEY_LOCATION_PERMISSION_ON_DENIED")
    }

    override fun getViewModel(): NavigationHelper = viewModel

    override suspend fun getDialogData(context: Context): DialogData {
        // first() suspends until one status is emitted and then stops collecting; if nothing is
        // emitted, the dialog data is never built.
        val status = viewModel.permissionRepository.observe().first()
        val showSettings = status.showSettingsAction

        val title = LocalizedStrings.get("alert.location.title")
        val message = LocalizedStrings.get("alert_use_current_location")
        val cancelText = LocalizedStrings.get("alert.location.cancel")
        // Location off with showSettings true gives the settings label; location on, or
        // showSettings false, falls back to OK.
        val confirmText = if (!DimensionUtils.isLocationEnabled(context) && showSettings) {
            LocalizedStrings.get("action_settings")
        } else {
            LocalizedStrings.get("alert.ok")
        }

        return DialogData(
            title = title,
            message = message,
            primaryButtonText = cancelText,
            secondaryButtonText = confirmText,
            emoji = "📡"
        )
    }
}
