package tormevan.rider.data.taxi

/**
 * Answer of getDriverInfo (user/taxi/driver/info).
 * Only TaxiApi names it so far; its fields come with the screens that read them.
 */
class TaxiDriverInfoResponse
