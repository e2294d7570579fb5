/*
 * Compose pieces of the subscriptions screen: the main column decides from the response what to
 * draw, the sheet lists the areas, and the action row shows a title over a subtitle. They hold no
 * state of their own; every value and click comes from the caller. The area row and the sheet
 * share the caller's bottom sheet state, which one shows and the other hides through the caller's
 * coroutine scope.
 */
package app.subscription.ui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material.Button
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.material.Switch
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.compose.AppTopBar
import app.components.LoadingIndicator
import app.components.SubscriptionScreenState
import app.settings.StringResources
import app.support2.localizedString
import components.BuyButton
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import placeholders.EmptySubscriptions
import screens.ActiveSubscriptionContent
import screens.SubscriptionList
import tormevan.rider.data.subscription.Subscription
import tormevan.rider.data.subscription.SubscriptionsResponse

/*
 * The subscriptions screen's column, its areas' sheet and its vehicle type row, written from their
 * caller (SubscriptionScreenKt): the first commit lacks them. They draw through the built
 * subscription sections (the rider's own plan, the plans' list, the buy button).
 */

/** The screen's column: the top bar, then the rider's own plan, or the area row, the plans and the buy button. */
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun SubscriptionScreenContent(
    strings: StringResources,
    onBack: () -> Unit,
    response: SubscriptionsResponse?,
    onAreaClick: () -> Unit,
    isPayment: Boolean,
    onSubscribeClick: () -> Unit,
    onTermsClick: () -> Unit,
    onAutoRenewChanged: (Boolean) -> Unit,
    selectedAreaId: Int?,
    autoRenew: Boolean,
    isProcessing: Boolean,
    subscription: Subscription?,
    onSubscriptionSelected: (Subscription) -> Unit,
    screenState: SubscriptionScreenState,
    scope: CoroutineScope,
    navController: P3.r_2,
    sheetState: ModalBottomSheetState,
    onVehicleTypesClick: () -> Unit,
) {
    Column {
        AppTopBar(localizedString(strings, "subscription.title"), onBack)
        // A null response means the plans have not loaded yet, so only the spinner shows.
        if (response == null) {
            LoadingIndicator()
        } else if (response.isSubscribed) {
            // The screen's view model has no cancel; renewing is buying the plan again.
            ActiveSubscriptionContent(strings, response, {}, onSubscribeClick, onAutoRenewChanged)
        } else if (response.subscriptions.isEmpty() && response.areas.isEmpty()) {
            // Shown only when both lists are empty; areas with no plans still go to the list
            // branch below.
            EmptySubscriptions(strings)
        } else {
            SectionTitle(localizedString(strings, "subscription.subtitle"))
            if (response.areas.isNotEmpty()) {
                // The row's last argument is true when there is a single area or a payment is
                // running, e.g. one area gives true whatever isPayment is.
                AreaSelectionSection(strings, response, selectedAreaId, {
                    onAreaClick()
                    // show is a suspend call, so it runs in the caller's scope rather than
                    // directly in the click handler.
                    scope.launch { sheetState.show() }
                }, response.areas.size == 1 || isPayment)
            }
            // The list gets the chosen plan along with the plans; the rows below appear only once
            // subscription is non-null.
            SubscriptionList(strings, response.subscriptions, subscription, onSubscriptionSelected)
            if (subscription != null) {
                VehicleTypeSection(strings, localizedString(strings, "subscription.vehicle.types"), onVehicleTypesClick, isProcessing, subscription.name)
                Switch(checked = autoRenew, onCheckedChange = onAutoRenewChanged)
                // The fourth argument is isPayment or isProcessing, true while either is running.
                BuyButton(strings, subscription.price, onSubscribeClick, isPayment || isProcessing, subscription.currency)
            }
        }
    }
}

/** The areas' sheet: each area's name; pressing one chooses it and hides the sheet. */
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun ColumnScope.SubscriptionSheetContent(
    response: SubscriptionsResponse?,
    strings: StringResources,
    scope: CoroutineScope,
    onAreaSelected: (Int) -> Unit,
    sheetState: ModalBottomSheetState,
) {
    Text(localizedString(strings, "subscription.area.select"))
    // A null response or a null areas list draws only the heading.
    response?.areas?.forEach { area ->
        Text(area.name, Modifier.clickable {
            // The id is reported first; hiding is a suspend animation launched in the caller's
            // scope.
            onAreaSelected(area.id)
            scope.launch { sheetState.hide() }
        })
    }
}

/** The vehicle types' row: its [title] and [subtitle], pressed through [onClick] unless loading. */
@Composable
fun SubscriptionActionContent(subtitle: String, strings: StringResources, onClick: () -> Unit, title: String, isLoading: Boolean) {
    // Disabled while isLoading, so presses made during loading never reach onClick.
    Button(onClick = onClick, enabled = !isLoading) {
        Column {
            Text(title)
            Text(subtitle)
        }
    }
}
