package datetime

import kotlinx.datetime.Instant
import kotlinx.datetime.toJavaInstant

/** The instant as java.time's, to be placed in a time zone. */
fun Instant.toJavaDateTime(): java.time.Instant = toJavaInstant()
