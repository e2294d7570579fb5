package tormevan.app.data.vehicle

import java.io.Serializable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import tormevan.app.data.map.Coordinates
import app.data.remote.VehicleKind as CardLayout
import app.data.remote.PowerType as EnergyType

@JsonClass(generateAdapter = true)
data class Vehicle(
    @Json(name = "id") val id: Int,
    @Json(name = "name") val name: String? = null,
    @Json(name = "battery_level") val batteryLevel: Int? = null,
    @Json(name = "battery_info") val batteryInfo: String? = null,
    @Json(name = "price_info") val priceInfo: String? = null,
    @Json(name = "image_url") val imageUrl: String? = null,
    @Json(name = "coordinates") val coordinates: Coordinates,
    @Json(name = "noke_mac") val nokeMac: String? = null,
    @Json(name = "is_active_ride") val isActiveRide: Boolean = false,
    @Json(name = "park_info") val parkInfo: String? = null,
    @Json(name = "ride_seconds") val rideSeconds: Long = 0,
    @Json(name = "reservation_minutes") val reservationMinutes: Int? = null,
    @Json(name = "left_reservation_seconds") val leftReservationSeconds: Int? = null,
    @Json(name = "type") val type: String? = null,
    @Json(name = "distance") var distance: Float? = null,
    @Json(name = "ride_info") val rideInfo: String? = null,
    @Json(name = "nr") val nr: String? = null,
    @Json(name = "manual_unlock") val manualUnlock: Boolean? = false,
    @Json(name = "manual_locker_code") val manualLockerCode: String? = null,
    @Json(name = "battery_mode") val batteryMode: String = "MEDIUM",
    @Json(name = "map_icons") val mapIcons: MapIcons? = null,
    @Json(name = "allow_pause") val allowPause: Boolean = false,
    @Json(name = "pause_info") val pauseInfo: String? = null,
    @Json(name = "is_paused") val isPaused: Boolean = false,
    @Json(name = "card_layout") val cardLayout: CardLayout = CardLayout.SIMPLE,
    @Json(name = "fuel_type") val fuelType: EnergyType = EnergyType.ELECTRIC,

    @Json(name = "addons") val addonIds: List<Int> = emptyList(),
    @Json(name = "active_addons") val selectedAddonIds: List<Int> = emptyList(),
    @Json(name = "model_id") val modelId: Int,
    @Json(name = "dock_station_configuration_id") val stationConfigurationId: String? = null,
    @Json(name = "dock_station_id") val stationId: Int? = null,

    val createdTimestamp: Long = System.currentTimeMillis(),
    /** Selection marks of the sharing map (not part of the JSON). */
    @Transient val isSelected: Boolean = false,
    @Transient val isRideSelected: Boolean = false
) : Comparable<Vehicle>, Serializable {
    val vehicleType: String? get() = type
    val reservationSecondsLeft: Int? get() = leftReservationSeconds
    val isReserved: Boolean get() = (leftReservationSeconds ?: 0) > 0

    /** The fields under the names the vehicle card reads. */
    val inRide: Boolean get() = isActiveRide
    val updatedAt: Long get() = createdTimestamp
    val rideDurationSeconds: Long get() = rideSeconds
    val reservationTime: Int? get() = reservationMinutes
    val reservationId: Int? get() = leftReservationSeconds
    val lockerCode: String? get() = manualLockerCode
    val pausable: Boolean get() = allowPause
    val paused: Boolean get() = isPaused
    val pauseDescription: String? get() = pauseInfo
    val energyType: EnergyType get() = fuelType
    val code: String? get() = nr
    val model: String? get() = type
    val licensePlate: String? get() = nr
    /** How many of the vehicle's addons may be chosen: all it offers. */
    val addonLimit: Int get() = addonIds.size
    /** The rental card's names: its label is the vehicle's number; free when it is in no ride; reservable when it names a reservation time. */
    val label: String? get() = nr
    val isAvailable: Boolean get() = !isActiveRide
    val isReservable: Boolean get() = reservationMinutes != null
    /** Whether the map hides the vehicle: the answers of this version list shown vehicles only. */
    val isHidden: Boolean get() = false
    /** This vehicle, paused or going on (a continued ride's vehicle is no longer paused). */
    fun withPaused(paused: Boolean): Vehicle = copy(isPaused = paused)

    // Sorting a list with any vehicle whose distance is still null throws a NullPointerException,
    // so distance must be filled in for every element first. Because distance is a var outside
    // equals ordering, changing it after insertion breaks sorted collections.
    override fun compareTo(other: Vehicle): Int {
        // Ascending by distance; both distances must be known, otherwise this throws
        return other.distance?.let { otherDistance -> this.distance?.compareTo(otherDistance) }!!
    }
}
