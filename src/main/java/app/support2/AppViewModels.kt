/*
 * View models for small screens, each keeping its state in MutableStateFlow fields that the
 * screens read. Only the delete-card and ride history models do work: deleting calls the billing
 * repository and then navigates up, and the ride history loads one list through the loadRides
 * function it is given, turned into a single PagingData page.
 */
package app.support2

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.navigation.NavController
import androidx.paging.PagingData
import app.billing.BillingRepository
import app.navigation2.NavigateUpDestination
import app.navigation2.NavigationHost
import app.settings.LocalizationRepository
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import tormevan.app.data.app.RiderSettings
import tormevan.rider.data.ridehistory.RideHistory

/** The camera access alert's view model: whether its button opens the app's settings (the rider refused the camera for good). */
class CameraAccessViewModel(val localizationRepository: LocalizationRepository) : ViewModel() {
    val shouldOpenSettings = MutableStateFlow(false)
}

/** The delete-card alert's view model: confirming deletes the rider's card ([isDeleting] while it runs) and closes the alert. */
class DeleteCardViewModel(
    val localizationRepository: LocalizationRepository,
    val billingRepository: BillingRepository,
    val navigator: NavigationHost,
) : ViewModel() {
    val isDeleting = MutableStateFlow(false)

    fun onDismissRequest() {
        // While a delete is running a dismissal request is ignored, so the alert stays until the
        // request ends.
        if (!isDeleting.value) navigator.navigate(NavigateUpDestination.INSTANCE)
    }

    fun onCancel() = navigator.navigate(NavigateUpDestination.INSTANCE)

    fun onDeleteConfirmed() {
        // isDeleting is raised before launching, so a dismissal that arrives before the coroutine
        // starts is already blocked.
        isDeleting.value = true
        viewModelScope.launch {
            try {
                billingRepository.userApi.deleteCard()
                // Navigation happens only after deleteCard returns; if it throws, the alert stays
                // and finally still clears isDeleting.
                navigator.navigate(NavigateUpDestination.INSTANCE)
            } finally {
                isDeleting.value = false
            }
        }
    }
}

/** The document alert's view model: its texts. */
class DocumentAlertViewModel(val localizationRepository: LocalizationRepository) : ViewModel()

/** A list screen's view model (ShowScreen): its title, items, the selected item, loading and error, and the screen's lifecycle events. */
class ShowViewModel(val localizationRepository: LocalizationRepository) : ViewModel() {
    val title = MutableStateFlow<String?>(null)
    val items = MutableStateFlow<List<Any>>(emptyList())
    val selectedItem = MutableStateFlow<Any?>(null)
    val isLoading = MutableStateFlow(false)
    val errorMessage = MutableStateFlow<String?>(null)

    fun onScreenEvent(event: Any, navController: NavController) {}

    fun onItemClick(item: Any) {
        // A second click replaces the earlier selection.
        selectedItem.value = item
    }
}

/** The Compose version's ride history: the rider's rides (one page, [onRefresh] loads it again), the settings, and going back or into a ride. */
class RideHistoryViewModel(
    val localizationRepository: LocalizationRepository,
    val navigator: NavigationHost,
    private val loadRides: suspend () -> List<RideHistory>,
) : ViewModel() {
    val riderSettings: StateFlow<RiderSettings?> = MutableStateFlow(null)
    private val rides = MutableStateFlow<List<RideHistory>>(emptyList())
    /**
     * Each new list becomes one PagingData page, so a refresh replaces the whole history at once.
     */
    val rideHistory: Flow<PagingData<RideHistory>> = rides.map { PagingData.from(it) }

    init {
        // Loading starts as soon as the model is created, so the first collection may already see
        // rides.
        onRefresh()
    }

    fun onBackClick() = navigator.navigate(NavigateUpDestination.INSTANCE)

    fun onRideHistoryItemClick(id: Int) {
        navigator.navigate(app.navigation2.NavigateToDestination("rideHistoryDetailsRoute/$id", null, null))
    }

    fun onRefresh() {
        // Each call launches a new load; whichever finishes last sets the list.
        viewModelScope.launch { rides.value = loadRides() }
    }
}
