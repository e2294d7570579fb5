/*
 * Jumps the scroll position back to zero, suspending until it completes.
 */
package app.rental

import androidx.compose.foundation.ScrollState

internal suspend fun ScrollState.reloadState() {
    scrollTo(0)
}
