/*
 * Runs track on the ZoneTracker, the same as loadPending.
 */
package app.rental

import app.compose.ZoneTracker

internal suspend fun ZoneTracker.refreshSession() {
    track()
}
