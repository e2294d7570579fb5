/*
 * Keeps a sheet's visibility as Compose state. Changing it recomposes anything that reads it.
 */
package app.compose

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue

/** Whether a scrollable sheet is shown; `track` brings it up. */
class ZoneTracker {
    /**
     * Compose-observed, so readers recompose when `track` or `hide` flips it. The private setter
     * leaves those two methods as the only writers.
     */
    var isVisible by mutableStateOf(false)
        private set

    suspend fun track() {
        isVisible = true
    }

    suspend fun hide() {
        // Hiding also turns scrolling off, because `isScrollEnabled` reads this same flag.
        isVisible = false
    }

    /** Whether the sheet's content scrolls: only while the sheet is shown. */
    fun isScrollEnabled(): Boolean = isVisible
}
