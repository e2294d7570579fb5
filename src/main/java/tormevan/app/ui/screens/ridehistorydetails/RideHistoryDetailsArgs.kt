package tormevan.app.ui.screens.ridehistorydetails

/**
 * The ride history details route's arguments (written from their callers,
 * RideHistoryDetailsNavigation and RideHistoryDetailsViewModel): the ride's id and the key of the
 * list it was chosen from (its control flow).
 */
data class RideHistoryDetailsArgs(val rideId: Int, val rideKey: String? = null)
