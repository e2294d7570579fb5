/*
 * Holds the rider app repository whose rider settings BelmeTraFragment reads to decide whether its
 * alert may show.
 */
package tormevan.app.features.belmetra

import kotlinx.coroutines.flow.MutableStateFlow
import tormevan.app.data.app.RiderAppRepository
import tormevan.app.data.app.RiderSettings
import viewmodel.NavigationHelper

class BelmeTraViewModel(
    val repository: RiderAppRepository,
) : NavigationHelper() {

    private val _settingsState = MutableStateFlow<RiderSettings?>(null)
}
