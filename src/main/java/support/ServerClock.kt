package support

import java.time.Instant

/** How many seconds the server's clock is ahead of the device's. */
data class ServerClock(val offsetSeconds: Long = 0)

/** Now, by the server's clock. */
fun ServerClock.getAdjustedInstant(): Instant = Instant.now().plusSeconds(offsetSeconds)
