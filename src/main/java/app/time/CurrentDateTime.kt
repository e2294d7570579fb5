package app.time

import java.time.LocalDateTime
import java.time.ZoneOffset
import support.getAdjustedInstant

/** Now by the server's clock that [config] holds, as a UTC date-time. Written from its caller. */
fun currentDateTime(config: AppConfig): LocalDateTime =
    LocalDateTime.ofInstant(config.clock.getAdjustedInstant(), ZoneOffset.UTC)
