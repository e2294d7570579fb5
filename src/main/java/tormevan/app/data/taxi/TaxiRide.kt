package tormevan.app.data.taxi

import androidx.lifecycle.d1_2

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

import enums.EnumOrdinals

import model.Ride
import app.taxi.repository.RideStatus

@JsonClass(generateAdapter = true)
data class TaxiRide(
    @Json(name = "id") val id: Int,
    @Json(name = "status") val _status: String,
    @Json(name = "driver") val driver: Driver? = null,
    @Json(name = "waiting_time") val waitingTime: String? = null,
    @Json(name = "start_place") val startPlace: RidePlace,
    @Json(name = "end_place") val endPlace: RidePlace,
    @Json(name = "total_paid") val totalPaid: String?,
    @Json(name = "payment_info") val paymentInfo: String?,
    @Json(name = "elapsed_seconds_since_requested") val elapsedSecondsSinceRequested: Int? = null
) : Ride {
    // Code of the status whose name equals _status; 0 when none matches.
    val statusCode: Int

    init {
        var result = 0

        // The first code whose name matches wins, and the scan stops there; an unmatched status
        // leaves 0.
        outer@ for (code in EnumOrdinals.values(7)) {
            if (d1_2.b(code) == _status) {
                result = code
                break@outer
            }
        }

        statusCode = result
    }

    /** The status that the screens compare ([statusCode] as a RideStatus; null when the code is 0). */
    @Transient @JvmField val status: RideStatus? = RideStatus.ofCode(statusCode)
}
