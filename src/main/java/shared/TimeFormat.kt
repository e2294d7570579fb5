/*
 * Splits a second count by integer division: 3725 gives 1:02:05, and 125 gives 02:05.
 */
package shared

/** A count of seconds as the app shows a timer: minutes and seconds, with hours in front from one hour on. */
fun formatSeconds(seconds: Int): String {
    val hours = seconds / 3600
    val minutes = seconds / 60 % 60
    val rest = seconds % 60
    return if (hours > 0) "%d:%02d:%02d".format(hours, minutes, rest) else "%02d:%02d".format(minutes, rest)
}
