/*
 * Holds the subscriptions screen's state in one MutableStateFlow of UiState, updated by copy, plus
 * separate flows for the loaded response, the chosen area and the auto-renew switch. load fetches
 * the plans through the repository's execute wrapper, and onSubscribeClick buys the chosen plan
 * the same way and calls load again after a PURCHASED answer. Navigation goes through the optional
 * host, so with a null host, back and terms do nothing.
 */
package app.subscription.ui

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.navigation2.NavigationHost
import app.navigation2.PopBackStackUpTo
import app.resources.PaymentRepository
import ew.ApiResult
import faq.FaqDestination
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import subscription.SubscriptionRepository
import tormevan.app.features.subscription.PURCHASED
import tormevan.rider.data.subscription.Subscription
import tormevan.rider.data.subscription.SubscriptionsResponse

/**
 * The subscriptions screen's view model (app.subscription.ui.SubscriptionScreen), written from its
 * callers (the first commit lacks it): the texts, the plans on sale and the purchase through this
 * version's subscription repository, the chosen plan and area, the pickers and the auto-renew choice.
 */
class SubscriptionViewModel(
    @JvmField val stringRepository: PaymentRepository,
    @JvmField val repository: SubscriptionRepository,
    @JvmField val navigationHost: NavigationHost?,
) : ViewModel() {
    /** The screen's state: loading, paying, buying, the chosen plan and which picker shows. */
    data class UiState(
        val isLoading: Boolean = false,
        val isPayment: Boolean = false,
        val isProcessing: Boolean = false,
        val subscription: Subscription? = null,
        val showAreas: Boolean = false,
        val showVehicleTypes: Boolean = false,
    )

    /**
     * Every change below goes through copy on the current value, so fields other than the ones
     * named keep their values.
     */
    private val state = MutableStateFlow(UiState())

    fun uiState(): StateFlow<UiState> = state

    /** The plans on sale (or the rider's own), once loaded. */
    @JvmField val response: MutableStateFlow<SubscriptionsResponse?> = MutableStateFlow(null)

    /** The area the rider chose (its id), once chosen. */
    @JvmField val selectedAreaId: MutableStateFlow<Int?> = MutableStateFlow(null)

    @JvmField val autoRenew: MutableStateFlow<Boolean> = MutableStateFlow(false)

    /** Loads the plans; the loading dialog shows meanwhile. */
    fun load() {
        viewModelScope.launch {
            // isLoading is set before the request and cleared after it whatever the result, so a
            // failed load does not leave the loading dialog up.
            state.value = state.value.copy(isLoading = true)
            val result = repository.execute { repository.api.getSubscriptions() }
            // Only a Success replaces the response; on any other result the previous list, or
            // null, stays.
            if (result is ApiResult.Success) response.value = result.value
            state.value = state.value.copy(isLoading = false)
        }
    }

    fun onBackClick() {
        navigationHost?.navigate(PopBackStackUpTo("subscriptionsRoute/{argumentPlaceholder}", true))
    }

    fun onSubscriptionSelected(subscription: Subscription) {
        state.value = state.value.copy(subscription = subscription)
    }

    fun onAreaClick() {
        state.value = state.value.copy(showAreas = true)
    }

    fun onVehicleTypesClick() {
        state.value = state.value.copy(showVehicleTypes = true)
    }

    fun onAreaSelected(areaId: Int) {
        selectedAreaId.value = areaId
        state.value = state.value.copy(showAreas = false)
    }

    /** Buys the chosen plan with the wallet's balance; a bought plan reloads the list (now the rider's own). */
    fun onSubscribeClick() {
        // Without a chosen plan the click returns at once and nothing is sent.
        val plan = state.value.subscription ?: return
        viewModelScope.launch {
            // isProcessing is cleared right after the request and before the reload, so during the
            // reload isLoading is what shows.
            state.value = state.value.copy(isProcessing = true)
            val result = repository.execute { repository.api.purchase(plan.id) }
            state.value = state.value.copy(isProcessing = false)
            // Only a successful answer whose status is PURCHASED reloads; a failed request or
            // another status leaves the list as it was.
            if (result is ApiResult.Success && result.value.status == PURCHASED) load()
        }
    }

    /** The plans' terms: the subscriptions' FAQ page (the only page of the subscriptions' routes). */
    fun onTermsClick() {
        navigationHost?.navigate(FaqDestination)
    }

    fun onAutoRenewChanged(enabled: Boolean) {
        autoRenew.value = enabled
    }

    fun dismissLoading() {
        // Clears only isLoading; a running load keeps going and clears it again when it ends.
        state.value = state.value.copy(isLoading = false)
    }

    fun dismissAreaPicker() {
        state.value = state.value.copy(showAreas = false)
    }

    fun dismissVehicleTypePicker() {
        state.value = state.value.copy(showVehicleTypes = false)
    }
}
