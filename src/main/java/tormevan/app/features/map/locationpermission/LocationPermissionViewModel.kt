/*
 * A view model that exposes the permission status source the dialog reads.
 */
package tormevan.app.features.map.locationpermission

import location.LocalizationProvider
import viewmodel.NavigationHelper

class LocationPermissionViewModel(
    val permissionRepository: LocalizationProvider
) : NavigationHelper()
