/*
 * Shows one button per known control flow in a row and reports the type of the one pressed. Flows
 * whose type ControlFlowType.of cannot map are skipped, so they can never be selected.
 */
package ui

import androidx.compose.foundation.layout.Row
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import controlflow.ControlFlowType
import tormevan.app.data.app.ControlFlow
import translations.Translations

/**
 * The home map's switch between the rider settings' control flows: one button a flow the app knows,
 * its title from [translations], the selected one marked; pressing one hands its region to
 * [onSelect]. [onHeight] hears the height it takes (none is measured here). Written from its caller
 * (app.ride.RideStatusScreen): the first commit lacks it.
 */
@Composable
fun ControlFlowSelector(
    translations: Translations,
    controlFlows: List<ControlFlow>,
    selected: ControlFlowType?,
    onSelect: (ControlFlowType) -> Unit,
    onHeight: (Int) -> Unit,
) {
    // Keyed on Unit, so onHeight(0) runs once when the selector enters composition, not on every
    // recomposition.
    LaunchedEffect(Unit) { onHeight(0) }
    Row {
        controlFlows.forEach { flow ->
            val type = ControlFlowType.of(flow.type) ?: return@forEach
            val title = translations[flow.localizationKey]
            // The selected flow's title is wrapped in brackets, so a title Bikes shows as
            // "[Bikes]".
            TextButton(onClick = { onSelect(type) }) { Text(if (type == selected) "[$title]" else title) }
        }
    }
}
