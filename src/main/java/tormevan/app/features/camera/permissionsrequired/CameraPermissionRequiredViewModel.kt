/*
 * Gives the camera-permission dialog a view model that adds nothing to NavigationHelper.
 */
package tormevan.app.features.camera.permissionsrequired

import gt.NavigationHelper

class CameraPermissionRequiredViewModel : NavigationHelper()
