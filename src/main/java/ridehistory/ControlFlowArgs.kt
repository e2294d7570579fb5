/*
 * Reads the list's arguments from a Bundle; a missing "controlFlow" string falls back to the
 * default SHARING.
 */
package ridehistory

import android.os.Bundle

/** The ride history list's arguments: the control flow ([controlFlow]) whose rides it lists (SHARING when not given). */
data class ControlFlowArgs(val controlFlow: String = "SHARING") {
    companion object {
        fun fromBundle(bundle: Bundle): ControlFlowArgs =
            bundle.getString("controlFlow")?.let { ControlFlowArgs(it) } ?: ControlFlowArgs()
    }
}
