/*
 * Keeps the subscriptions screen's state in one MutableStateFlow, which updateState, purchase and
 * onAreaClick all write, and which ScreenStateHolder and FlowHolder wrap. The area selection and
 * the area sheet are small flow holders of their own. purchase runs the API call through the
 * repository in viewModelScope. Only a successful result with status PURCHASED shows the success
 * dialog and runs the callback. confirmPurchaseAction and buySubscription both buy the plan
 * selected at the moment they run.
 */
package app.renlalor.layout

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.navigation2.NavigationHost
import ew.ApiResult
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import preferences.AnalyticsLogger
import subscription.SubscriptionRepository
import tormevan.app.features.subscription.PURCHASED
import tormevan.rider.data.subscription.SubscriptionsResponse

/**
 * The Compose version's subscriptions view model, written from its callers (the first commit
 * lacks it): the screen's state, changed by the screen's reducers, the store that keeps the
 * rider's choice, the navigator, the loaded plans and the purchase through this version's
 * subscription repository.
 */
class SubscriptionViewModel(
    @JvmField val preferencesStorage: AnalyticsLogger,
    @JvmField val navigationHost: NavigationHost?,
    @JvmField val repository: SubscriptionRepository,
) : ViewModel() {
    /**
     * Starts from SubscriptionsUiState's defaults; screenState wraps this same flow, so a write
     * through either one is seen by both.
     */
    @JvmField val uiState: MutableStateFlow<SubscriptionsUiState> = MutableStateFlow(SubscriptionsUiState())

    /** A value as the screen's clicks read it: through its [flow]. */
    class FlowHolder<T>(@JvmField val flow: MutableStateFlow<T>)

    /** The screen's state holder: its [store] holds [uiState]. */
    class ScreenStateHolder(@JvmField val store: FlowHolder<SubscriptionsUiState>)

    /** The area the rider chose for a plan (its id), once chosen. */
    class AreaSelection {
        // Stays null until select is called, and each select overwrites the earlier area.
        @JvmField val selected: MutableStateFlow<Int?> = MutableStateFlow(null)
        fun select(areaId: Int) {
            selected.value = areaId
        }
    }

    /** The areas' sheet: whether it is open. */
    class AreaSheet {
        @JvmField val isOpen: MutableStateFlow<Boolean> = MutableStateFlow(false)
        fun close() {
            isOpen.value = false
        }
    }

    @JvmField val areaSelection: AreaSelection = AreaSelection()

    @JvmField val areaSheet: AreaSheet = AreaSheet()

    /** The plans on sale (or the rider's own), once loaded. */
    @JvmField val subscriptionsResponse: FlowHolder<SubscriptionsResponse?> = FlowHolder(MutableStateFlow(null))

    @JvmField val screenState: ScreenStateHolder = ScreenStateHolder(FlowHolder(uiState))

    /** What the purchase confirmation's button runs: buys the chosen plan. */
    @JvmField val confirmPurchaseAction: () -> Unit = { purchase(uiState.value.selectedSubscription.id) }

    /** Runs [reducer] (a state-to-state function such as StateUpdateLambda) on the screen's state; every caller passes null first. */
    fun updateState(unused: Any?, reducer: (Any?) -> Any?) {
        // The reducer's result is cast to SubscriptionsUiState, so a reducer that returns any
        // other type throws ClassCastException here.
        uiState.value = reducer(uiState.value) as SubscriptionsUiState
    }

    /** Buys the plan [id] with the wallet's balance; a bought plan opens the success dialog and runs [onPurchased]. */
    fun purchase(id: Int, onPurchased: () -> Unit = {}) {
        viewModelScope.launch {
            // Any result other than a Success with status PURCHASED, failures included, leaves
            // both the state and the callback untouched.
            val result = repository.execute { repository.api.purchase(id) }
            if (result is ApiResult.Success && result.value.status == PURCHASED) {
                // uiState is read again once the request completes, so changes made while the
                // request ran are kept and only the dialog flag flips.
                uiState.value = uiState.value.copy(isPurchaseSuccessDialogShown = true)
                onPurchased()
            }
        }
    }

    /** Buys the chosen plan; [onSubscribed] runs once it is bought. */
    fun buySubscription(onSubscribed: () -> Unit) = purchase(uiState.value.selectedSubscription.id, onSubscribed)

    /** The area row was pressed: the areas' picker shows (the screen opens its sheet). */
    fun onAreaClick(navController: androidx.navigation.NavHostController) {
        // Only showAreas changes here; areaSheet.isOpen is left as it is.
        uiState.value = uiState.value.copy(showAreas = true)
    }
}
