/*
 * Turns the scanner's navigation bundle into typed arguments, so callers read a boolean field
 * rather than a raw bundle key.
 */
package dv

import android.os.Bundle

/** The scanner's arguments: whether it was opened from the map's scan button (false when not given). */
data class RideHistoryArgs(val isFromScanButtonClick: Boolean = false) {
    companion object {
        /**
         * A bundle without the "isFromScanButtonClick" key yields false, the same as the
         * constructor's default.
         */
        fun fromBundle(bundle: Bundle): RideHistoryArgs = RideHistoryArgs(bundle.getBoolean("isFromScanButtonClick", false))
    }
}
