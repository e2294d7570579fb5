package app.renlalor.layout

import tormevan.app.data.subscription.Subscription

/**
 * The subscriptions screen's state: loading, refreshing, a failed load, the purchase dialog, and
 * the plan chosen, the plan's validity dialogs and the purchase's success dialog. Written from its
 * callers (StateUpdateLambda, app.ride.state.DispatchLambda, which names it SubscriptionUiState,
 * subscriptions.SubscriptionReducers): the first commit lacks it.
 */
data class SubscriptionsUiState(
    val isLoading: Boolean = true,
    val isRefreshing: Boolean = false,
    val isError: Boolean = false,
    val resetSelection: Boolean = false,
    val isDialogEnable: Boolean = false,
    val isLoadSuccess: Boolean = false,
    val subscription: Subscription? = null,
    val isValidInDialogShown: Boolean = false,
    val isValidForDialogShown: Boolean = false,
    val isPurchaseSuccessDialogShown: Boolean = false,
    val showAreas: Boolean = false,
) {
    /** The plan chosen, as the purchase click reads it (the buy button shows only with one chosen). */
    val selectedSubscription: Subscription get() = subscription!!
}
