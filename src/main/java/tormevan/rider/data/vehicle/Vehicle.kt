package tormevan.rider.data.vehicle

import tormevan.core.data.map.Coordinates
import vehicleinfo.DetailsMode
import vehicleinfo.EnergyType

/**
 * A shared vehicle as the sharing screen lists it: its id, its category (what the rider filters
 * by), its model and whether the rider may not take it; and what the Compose version's map and
 * card handlers read of it: its number ([code]), place, zone, vendor, group ride and waiting
 * details, addons, whether it is in the rider's ride ([isActive]) or out of service, the manual
 * unlock code and how the rider is told of the ride's options; and what a station card's row shows of it
 * (unnamed.SubscriptionsContentLambda): its picture, energy, title, battery level (FULL, LOW or between), details
 * and extra details, and whether it shows both ([detailsMode] EXTENDED).
 */
data class Vehicle(
    val id: String,
    val category: String? = null,
    val vehicleModel: VehicleModel = VehicleModel(""),
    val isRestricted: Boolean = false,
    val code: String? = null,
    val coordinates: Coordinates = Coordinates(0.0, 0.0),
    val zone: String? = null,
    val vendorId: String? = null,
    val addonIds: List<Int> = emptyList(),
    val groupRideCount: Int? = null,
    val rideGroupId: String? = null,
    val startedRideGroupUuid: String? = null,
    val waitingInfo: String? = null,
    val waitingCount: Int? = null,
    val allowOptionsChange: Boolean = false,
    val methodOfCommunication: String? = null,
    val isListed: Boolean = true,
    @JvmField val isActive: Boolean = false,
    @JvmField val vehicleType: String? = category,
    @JvmField val unlockCode: String? = null,
    @JvmField val outOfService: Boolean = false,
    val imageUrl: String? = null,
    val energyType: EnergyType = EnergyType.NONE,
    val title: String? = code,
    val batteryLevel: String? = null,
    val details: String? = null,
    val extraDetails: String? = null,
    val detailsMode: DetailsMode = DetailsMode.SIMPLE,
) : java.io.Serializable {
    /** Where the vehicle stands, under the name the map's camera steps read it. */
    @JvmField val position: Coordinates = coordinates

    /** The vehicle's name as the Compose version's addons sheet titles it: its code. */
    val name: String? get() = code
}
