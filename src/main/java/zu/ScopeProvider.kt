/*
 * Wraps a start screen's navigation Bundle into a RideScope value that holds a single integer
 * argument.
 */
package zu

import android.os.Bundle

/** The ride a start screen is for, from its navigation arguments: the vehicle ("vehicleId", 0 when none). */
object ScopeProvider {
    fun from(arguments: Bundle): RideScope = RideScope(arguments.getInt("vehicleId"))

    data class RideScope(val vehicleId: Int)
}
