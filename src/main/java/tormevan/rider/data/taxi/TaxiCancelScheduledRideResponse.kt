package tormevan.rider.data.taxi

/**
 * Answer of cancelScheduledRide (DELETE user/taxi/scheduled/rides).
 * Only TaxiApi names it so far; its fields come with the screens that read them.
 */
class TaxiCancelScheduledRideResponse
