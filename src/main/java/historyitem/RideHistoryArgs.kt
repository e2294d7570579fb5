/*
 * Rebuilds the ride-details arguments from a Bundle and parses the optional ride JSON back into a
 * RideHistory with Moshi.
 */
package historyitem

import android.os.Bundle
import com.squareup.moshi.Moshi
import tormevan.app.data.ridehistory.RideHistory

/**
 * The ride details' arguments: the ride's id ([historyId]), its control flow and the ride itself as
 * the list had it ([ride], JSON under "ride"; null when not given).
 */
data class RideHistoryArgs(val historyId: Int, val controlFlow: String?, val ride: RideHistory?) {
    companion object {
        /**
         * A missing "historyId" reads as 0, because getInt defaults to that. A missing "ride"
         * skips Moshi entirely, while malformed JSON makes fromJson throw.
         */
        fun fromBundle(bundle: Bundle): RideHistoryArgs = RideHistoryArgs(
            bundle.getInt("historyId"),
            bundle.getString("controlFlow"),
            bundle.getString("ride")?.let { Moshi.Builder().build().adapter(RideHistory::class.java).fromJson(it) },
        )
    }
}
