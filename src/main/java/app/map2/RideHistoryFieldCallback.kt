/*
 * A zero-argument callback that passes one field of a RideHistory to a handler, sending invoiceUrl
 * for kind 0 and id for any other kind.
 */
package app.map2

import tormevan.rider.data.ridehistory.RideHistory

internal class RideHistoryFieldCallback(
    private val callback: (Any?) -> Unit,
    private val history: RideHistory,
    private val kind: Int
) : () -> Unit {
    override fun invoke() {
        when (kind) {
            0 -> callback(history.invoiceUrl)
            else -> callback(history.id)
        }
    }
}
