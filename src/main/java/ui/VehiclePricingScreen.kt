/*
 * Shows the vehicle pricing screen by collecting the view model's pricing state and choosing what
 * to draw for it inside one column.
 */
package ui

import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.hilt.navigation.compose.hiltViewModel
import common.PricingContent
import pg.FillLayoutLambda
import pg.PricingFailed
import pg.TutorialViewModel
import pg.VehiclePricingViewModel
import androidx.compose.foundation.layout.ColumnScopeInstance
import androidx.compose.material.Text

/** The Compose version's vehicle pricing screen: its rows once loaded, a spinner until then. */
@Composable
fun VehiclePricingScreen(viewModel: VehiclePricingViewModel = hiltViewModel()) {
    Column {
        // collectAsState recomposes on each new state. A TutorialViewModel state goes to
        // PricingContent, and a PricingFailed state shows its message, or nothing when the message
        // is null. Any other state falls through to FillLayoutLambda.secondary.
        when (val state = viewModel.pricingState.collectAsState().value) {
            is TutorialViewModel -> PricingContent(state, 1f)
            is PricingFailed -> state.message?.let { Text(it) }
            else -> FillLayoutLambda.secondary(ColumnScopeInstance)
        }
    }
}
