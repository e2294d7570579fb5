package app.rental.carlist

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import app.navigation.typecast.ModelCard
import tormevan.app.data.rent.RentVehicleModel

/**
 *  Lazy list item that renders the vehicle model at the given index.
 *
 *  The card is marked as selected when its id equals [selectedModelId].
 */
internal class ModelListItem(
    private val models: List<RentVehicleModel>,
    private val onSelect: (Int) -> Unit,
    private val selectedModelId: Int?,
) {

    @Composable
    operator fun invoke(scope: LazyItemScope, index: Int) {
        // The item count given to the lazy list must match models.size, or this index throws.
        val model = models[index]
        // A null selectedModelId selects no card.
        ModelCard(model, { onSelect(it) }, selectedModelId == model.id)
    }
}
