/*
 * Exposes the camera settings as a state flow and turns screen events into navigation or stored
 * never-ask-again updates.
 */
package app.camera3

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.navigation.NavOptions
import app.config.NeverAskAgainUpdate
import app.config.SettingsRepository
import app.flow.FlowUtils
import app.navigation2.NavigateToDestination
import app.navigation2.NavigationHost
import app.rental.IndexedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

public class CameraViewModel(
    public val cameraRepository: SettingsRepository,
    public val navigator: NavigationHost
) : ViewModel() {

    /**
     * Starts as null. With WhileSubscribed(5000), the upstream keeps running for five seconds
     * after the last collector leaves, so a brief resubscription reuses it.
     */
    public val uiState: StateFlow<Any?> = IndexedFlow(
        cameraRepository.getSource(),
        16
    ).stateIn(
        scope = viewModelScope,
        started = SharingStarted.WhileSubscribed(5000L),
        initialValue = null
    )

    public fun onNoCameraFound() {
        // Single-top keeps repeated calls from stacking copies of the route when it is already on
        // top.
        navigator.launchEvent(NavigateToDestination("noCameraFoundRoute", NavOptions.Builder().setLaunchSingleTop(true).build(), null))
    }

    public fun setNeverAskAgainCameraPermission() {
        // Runs in viewModelScope, so the write is cancelled if the ViewModel is cleared; the call
        // returns before the write finishes.
        viewModelScope.launch {
            FlowUtils.update(cameraRepository.getStorage(), NeverAskAgainUpdate(true))
        }
    }

    public fun resetNeverAskAgainCameraPermission() {
        viewModelScope.launch {
            FlowUtils.update(cameraRepository.getStorage(), NeverAskAgainUpdate(false))
        }
    }
}
