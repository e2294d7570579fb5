package app.renlalor.layout

import tormevan.app.data.subscription.Subscription

/**
 * The subscriptions screen's state: loading, refreshing, a failed load, the purchase dialog, and
 * the plan chosen. Written from its callers (StateUpdateLambda, app.ride.state.DispatchLambda,
 * which names it SubscriptionUiState): the first commit lacks it.
 */
data class SubscriptionsUiState(
    val isLoading: Boolean = true,
    val isRefreshing: Boolean = false,
    val isError: Boolean = false,
    val resetSelection: Boolean = false,
    val isDialogEnable: Boolean = false,
    val isLoadSuccess: Boolean = false,
    val subscription: Subscription? = null,
)
