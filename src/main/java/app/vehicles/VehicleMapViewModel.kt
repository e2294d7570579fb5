package app.vehicles

import androidx.lifecycle.ViewModel
import java.util.concurrent.atomic.AtomicReference
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * The vehicle map's view model as the vehicle-by-code step reads it (MultiCaseSuspendLambda,
 * case 9): whether the map is ready and the id of the vehicle selected. Written from its caller:
 * the first commit lacks it.
 */
class VehicleMapViewModel : ViewModel() {
    val mapReady = MutableStateFlow<Boolean?>(null)
    val selectedVehicleId = AtomicReference<String?>(null)
    val selectedVehicle = MutableStateFlow<String?>(null)

    /** Whether the map is ready; [fallback] while it has not said yet. */
    fun isMapReady(fallback: Boolean): Boolean = mapReady.value ?: fallback
}
