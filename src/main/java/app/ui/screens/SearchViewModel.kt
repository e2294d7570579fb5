/*
 * Holds a search query and exposes results combined from three flows: one mapped from the
 * analytics logger's observed flow, the query itself, and a session flow.
 */
package app.ui.screens

import app.flow.FlowMapper
import app.flow4.SessionFlowLambda
import app.navigation2.NavigationHost
import app.resources.PaymentRepository
import preferences.AnalyticsLogger
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.stateIn

class SearchViewModel(
    @JvmField val repository: PaymentRepository,
    @JvmField val dispatcher: NavigationHost,
    analyticsLogger: AnalyticsLogger
) : ViewModel() {

    @JvmField
    val searchQuery = MutableStateFlow("")

    @JvmField
    val queryFlow = searchQuery.asStateFlow()

    /**
     * Upstream collection stops 5000 ms after the last collector leaves, and new collectors see an
     * empty list until the combined flows emit.
     */
    @JvmField
    val results = combine(
        FlowMapper(analyticsLogger.observe(), 24),
        queryFlow,
        SessionFlowLambda(29, null)
    ).stateIn(
        viewModelScope,
        SharingStarted.WhileSubscribed(5000L),
        emptyList<Any?>()
    )
}
