/*
 * The vehicle pricing screen in Compose. VehiclePricingFullScreen collects the view model's
 * selected package and pricing state and draws according to the state. PricingOption rows send a
 * SelectPackage event with their index back through the event callback. PricingContent lists the
 * rows and their notes, and subscriptionsDestination builds the subscriptions route from its
 * arguments.
 */
package common

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScopeInstance
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Modifier
import androidx.hilt.navigation.compose.hiltViewModel
import app.navbuilder.destination
import app.navigation2.NavigateToDestination
import pg.FillLayoutLambda
import pg.PricingFailed
import pg.ScreenContentLambda
import pg.SelectPackage
import pg.TutorialViewModel
import pg.UiEventAdapter
import pg.VehiclePricingUiEvent
import pg.VehiclePricingViewModel
import pricing.PricingItem
import tormevan.app.ui.screens.subscriptions.SubscriptionArgs

/** The full-screen version of the vehicle pricing screen (vehiclePricingV2Route): its rows with the selected package. */
@Composable
fun VehiclePricingFullScreen(viewModel: VehiclePricingViewModel = hiltViewModel()) {
    // The value is cast to Int?, the selected index or null; any other value type throws here.
    val selected = viewModel.selectedPackageIdFlow.collectAsState().value as Int?
    Column {
        // A TutorialViewModel state draws one row per item, each built as a lambda and invoked at
        // once with the selection and an event adapter bound to the view model. A failure shows
        // its message if it has one, and any other state draws FillLayoutLambda.primary.
        when (val state = viewModel.pricingState.collectAsState().value) {
            is TutorialViewModel -> state.items.forEachIndexed { index, item ->
                ScreenContentLambda(item, state, selected, index, UiEventAdapter(0, viewModel), 0, 0)()
            }
            is PricingFailed -> state.message?.let { Text(it) }
            else -> FillLayoutLambda.primary(ColumnScopeInstance)
        }
    }
}

/** The pricing's rows and the additional info under them. */
@Composable
fun PricingContent(config: TutorialViewModel, weight: Float) {
    Column {
        // Item texts come first, then the additional info lines beneath them, each in list order.
        config.items.forEach { Text(it.text) }
        config.additionalInfo.forEach { Text(it) }
    }
}

/** One row of the pricing as a package to choose: pressing it selects (or clears) the package at [index]. */
@Composable
fun PricingOption(item: PricingItem, config: TutorialViewModel, selectedIndex: Int?, index: Int, onEvent: (VehiclePricingUiEvent) -> Unit) {
    // The whole column is pressable. The event carries only the row index; selectedIndex does not
    // change what is sent.
    Column(Modifier.clickable { onEvent(SelectPackage(index)) }) {
        Text(item.text)
    }
}

/** The navigation to the subscriptions screen. */
fun subscriptionsDestination(args: SubscriptionArgs): NavigateToDestination =
    destination("subscriptionsRoute/{argumentPlaceholder}", args)
