/*
 * Holds the pricing dialog's state. The ViewModel reads its vehicle keys from the saved state,
 * starts with isLoading true and an empty pricing response, and keeps the loaded flag across
 * configuration changes.
 */
package tormevan.app.features.map.vehiclecard.pricing

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import tormevan.app.data.vehicle.VehiclePricingResponse
import zs.SubmitRidePhotoUseCase

@HiltViewModel
class VehiclePricingViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    val repository: SubmitRidePhotoUseCase
) : ViewModel() {

    var loaded = false

    /**
     * Both keys must be present in the saved state; a missing one throws while the ViewModel is
     * being constructed.
     */
    val vehicleId: Int = savedStateHandle["vehicleId"] ?: throw Throwable("vehicleId not set")
    val isModelId: Boolean = savedStateHandle["isModelId"] ?: throw Throwable("isModelId not set")

    var isLoading = MutableStateFlow(true)
    val pricing = MutableStateFlow(VehiclePricingResponse())
}
