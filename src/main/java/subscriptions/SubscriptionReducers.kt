/*
 * Each value here is a state-to-state function that returns a copy of the screen state with one
 * flag changed and every other field kept. Each one casts its argument to SubscriptionsUiState, so
 * a state of any other type throws ClassCastException.
 */
package subscriptions

/**
 * The subscriptions screen's reducers that its clicks dispatch through SubscriptionViewModel.updateState:
 * each opens or closes one of the screen's dialogs. Written from their callers (unnamed.ScreenClickFunction).
 */
object SubscriptionReducers {
    /**
     * The shown and dismissed functions in each pair set the same flag to true and to false, so
     * applying either one twice changes nothing.
     */
    @JvmField val VALID_IN_CLICKED: (Any?) -> Any? = { (it as SubscriptionsUiState).copy(isValidInDialogShown = true) }
    @JvmField val VALID_IN_DIALOG_DISMISSED: (Any?) -> Any? = { (it as SubscriptionsUiState).copy(isValidInDialogShown = false) }
    @JvmField val VALID_FOR_CLICKED: (Any?) -> Any? = { (it as SubscriptionsUiState).copy(isValidForDialogShown = true) }
    @JvmField val VALID_FOR_DIALOG_DISMISSED: (Any?) -> Any? = { (it as SubscriptionsUiState).copy(isValidForDialogShown = false) }
    /** An area was chosen: the areas' picker closes. */
    @JvmField val AREA_CLICKED: (Any?) -> Any? = { (it as SubscriptionsUiState).copy(showAreas = false) }
    @JvmField val PURCHASE_SUCCESS_DIALOG_DISMISSED: (Any?) -> Any? = { (it as SubscriptionsUiState).copy(isPurchaseSuccessDialogShown = false) }
}
