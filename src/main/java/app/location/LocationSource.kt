package app.location

import app.resources.StationRepository
import app.rider.location.LocationManager

/**
 * The location source screens take (ServiceFactory case 20): the tracked device location over the
 * station repository (case 21).
 */
class LocationSource(val stationRepository: StationRepository) : LocationManager()
