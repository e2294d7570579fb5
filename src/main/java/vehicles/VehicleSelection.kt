package vehicles

/** The vehicles chosen for a shared ride, as the share view model keeps them. */
class VehicleSelection
