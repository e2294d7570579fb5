package app.rental

/**
 * The rental card's state while no model is chosen: the zones' and dates' texts, the step the
 * search is at ([validationState]: 1 incomplete, 2 ready, 3 searching) and the start zone's time zone.
 */
class BookingDatesState(
    @JvmField val startZone: String,
    @JvmField val endZone: String,
    @JvmField val pickupDate: String,
    @JvmField val dropOffDate: String,
    @JvmField val validationState: Int,
    @JvmField val timezoneInfo: String,
) : State
