package app.data.remote

import android.os.SystemClock

/**
 * A reservation the rider holds: the reserved vehicle, how long the reservation lasts ([first],
 * seconds) and when the server's answer came ([second], elapsedRealtime millis).
 */
class ReservedVehicleState(
    @JvmField val vehicleId: Int,
    @JvmField val first: Int,
    @JvmField val second: Long,
) {
    /** Millis left until the reservation runs out; zero or less once it has. */
    fun remainingMillis(): Long = second + first * 1000L - SystemClock.elapsedRealtime()
}
