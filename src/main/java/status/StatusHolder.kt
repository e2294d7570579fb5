/*
 * Exposes a single boolean state flow, so readers always have a current value and receive only
 * distinct updates.
 */
package status

import kotlinx.coroutines.flow.StateFlow

/**
 * Holds the ride screen's status flag, as its status indicator reads it (unnamed.RideComposableLambda,
 * kind 9). Written from that caller: the first commit lacks it.
 */
interface StatusHolder {
    val statusFlow: StateFlow<Boolean>
}
