/*
 * Calls track on the receiving ZoneTracker and does nothing else.
 */
package app.rental

import app.compose.ZoneTracker

internal suspend fun ZoneTracker.loadPending() {
    track()
}
