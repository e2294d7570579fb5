/*
 * Holds the tutorial screen's arguments and rebuilds them from a Bundle, falling back to the
 * defaults for absent keys.
 */
package av

import android.os.Bundle

/**
 * The tutorial screen's arguments: the flow whose tutorials it shows (START, END; empty for all)
 * and whether the loaded tutorials are to be dropped and asked again ([refreshData]).
 */
data class RideHistoryArgs(val flow: String = "", val refreshData: Boolean = false) {
    /** Runs [block] when the screen was asked to refresh its data. */
    fun ifRefreshData(block: () -> Unit) {
        if (refreshData) block()
    }

    companion object {
        /**
         * A null "flow" becomes "" and a missing "refreshData" reads as false, so an empty Bundle
         * gives the defaults.
         */
        fun fromBundle(bundle: Bundle): RideHistoryArgs =
            RideHistoryArgs(bundle.getString("flow") ?: "", bundle.getBoolean("refreshData", false))
    }
}
