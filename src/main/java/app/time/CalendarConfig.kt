package app.time

import java.time.LocalDateTime
import java.time.ZoneOffset
import support.ServerClock
import support.getAdjustedInstant

/**
 * The app's language and the server's clock, as the rental calendar builds its months from them
 * (MultiCaseSuspendLambda, case 12). Written from its caller: the first commit lacks it.
 */
class CalendarConfig(val language: String, val clock: ServerClock)

/** Now by the server's clock, in UTC. */
fun currentDateTime(config: CalendarConfig): LocalDateTime =
    LocalDateTime.ofInstant(config.clock.getAdjustedInstant(), ZoneOffset.UTC)
