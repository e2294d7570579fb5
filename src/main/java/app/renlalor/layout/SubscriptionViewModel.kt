package app.renlalor.layout

import androidx.lifecycle.ViewModel
import app.navigation2.NavigationHost
import kotlinx.coroutines.flow.MutableStateFlow
import preferences.AnalyticsLogger

/**
 * The Compose version's subscriptions view model, written from its callers (the first commit
 * lacks it): the screen's state, changed by the screen's reducers, the store that keeps the
 * rider's choice and the navigator.
 */
class SubscriptionViewModel(
    @JvmField val preferencesStorage: AnalyticsLogger,
    @JvmField val navigationHost: NavigationHost?,
) : ViewModel() {
    @JvmField val uiState: MutableStateFlow<SubscriptionsUiState> = MutableStateFlow(SubscriptionsUiState())

    /** Runs [reducer] (a state-to-state function such as StateUpdateLambda) on the screen's state; every caller passes null first. */
    fun updateState(unused: Any?, reducer: (Any?) -> Any?) {
        uiState.value = reducer(uiState.value) as SubscriptionsUiState
    }
}
