package rent

/**
 * The rent sheet's state: the chosen pickup and return places and dates, the notice under them and
 * the status of its "show cars" button (1 disabled, 3 loading). Written from its caller
 * (unnamed.RentSheetLambda).
 */
data class RentSheetState(
    val pickupLocation: String?,
    val returnLocation: String?,
    val pickupDate: String?,
    val returnDate: String?,
    val notice: String?,
    val status: Int,
)
