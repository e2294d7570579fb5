package tw

/**
 * The app's core colors from the rider settings, each a packed Compose color value.
 */
data class ColorScheme(
    val primaryAppColor: Long,
    val primaryAppBackgroundColor: Long,
    val primaryAppTextColor: Long,
    val primaryAppIconColor: Long,
    val activeTextColor: Long,
    val activeButtonBorderColor: Long,
    val activeButtonTextColor: Long,
    val zoneBadgeBackgroundColor: Long,
    val zoneBadgeTextColor: Long,
    val mapUserPinColor: Long,
)
