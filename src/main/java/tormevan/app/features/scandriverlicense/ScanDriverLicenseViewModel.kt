package tormevan.app.features.scandriverlicense

import gt.NavigationHelper
import tormevan.app.data.app.RiderAppRepository

/**
 * Holds the rider app repository for the license scanning screen.
 */
class ScanDriverLicenseViewModel(
    val repository: RiderAppRepository,
) : NavigationHelper()
