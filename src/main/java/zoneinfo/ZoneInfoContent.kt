/*
 * Gives the zone info route a static content entry that draws the zone info screen.
 */
package zoneinfo

import root.RouteContent

/** The zoneInfoRoute's content (written from the navigation graph): the zone info sheet. */
object ZoneInfoContent {
    @JvmField
    val content: Any = RouteContent { app.support2.ComposeScreensKt2.ZoneInfoScreen() }
}
