package app.vehicles

import androidx.lifecycle.ViewModel
import java.util.concurrent.atomic.AtomicReference
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * The Compose version's vehicle map as MultiCaseSuspendLambda case 9 selects a vehicle on it by its
 * code: whether the map is ready, the id of the vehicle to select and the selection made. Written
 * from its callers: the first commit lacks it.
 */
class VehicleMapViewModel : ViewModel() {
    /** Null until the map reports whether it is ready. */
    @Volatile var mapReady: Boolean? = null
    val selectedVehicleId = AtomicReference<String?>(null)
    val selectedVehicle = MutableStateFlow<String?>(null)

    /** Whether the map is ready, or [whenUnknown] before it reported. */
    fun isMapReady(whenUnknown: Boolean): Boolean = mapReady ?: whenUnknown
}
