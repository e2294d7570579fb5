/*
 * Gives the no-camera dialog a view model that adds nothing to NavigationHelper.
 */
package tormevan.app.features.camera.nocamera

import gt.NavigationHelper

class NoCameraFoundViewModel : NavigationHelper()
