/*
 * Specializes OpenAppObserver for the rider app's localization, open-app and repository types,
 * adding no members.
 */
package tormevan.app

import localization.LocalizationProvider
import tormevan.app.data.app.RiderAppOpenApp
import tormevan.app.data.app.RiderAppRepository
import tormevan.core.OpenAppObserver

class RiderAppOpenAppObserver : OpenAppObserver<LocalizationProvider, RiderAppOpenApp, RiderAppRepository>()
