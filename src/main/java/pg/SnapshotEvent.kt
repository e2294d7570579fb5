package pg

/** The vehicle pricing screen's result (VehiclePricingResult): the package the rider chose, -1 for none. */
class SnapshotEvent(@JvmField val packageId: Int)
