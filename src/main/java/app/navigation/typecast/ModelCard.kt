/*
 * Draws one selectable car model and reports its id when tapped.
 */
package app.navigation.typecast

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import tormevan.app.data.rent.RentVehicleModel

/** A car model of the list: its name and price; a tap hands its id to [onSelect]. */
@Composable
fun ModelCard(model: RentVehicleModel, onSelect: (Int) -> Unit, selected: Boolean) {
    // The whole column takes the tap and passes the model's id, not the model.
    Column(Modifier.clickable { onSelect(model.id) }) {
        // The selected model gets a trailing check mark after its name.
        Text(if (selected) "${model.name} \u2713" else model.name)
        Text(model.price)
    }
}
