package zv

/**
 * The sidebar, top-up and map colors from the rider settings, each a packed Compose color value.
 */
data class ExtendedColors(
    val sidebarIconColor: Long,
    val sidebarShareButtonBackgroundColor: Long,
    val sidebarShareButtonTextColor: Long,
    val topupActiveButtonColor: Long,
    val mapTopBarReservationBackgroundColor: Long,
    val mapTopBarAddBalanceBackgroundColor: Long,
    val mapSideButtonsBgColor: Long,
    val mapSideButtonsIconColor: Long,
    val scanToRideButtonBgColor: Long,
    val scanToRideButtonIconColor: Long,
    val sidebarTextColor: Long,
    val sidebarBgColor: Long,
    val sidebarPoweredByTextColor: Long,
    val sidebarNegativePriceColor: Long,
    val sidebarPositivePriceColor: Long,
)
