// Stand-in for kotlinx-datetime's Instant and its java.time conversion (not a dependency of the build).
package kotlinx.datetime

/** A moment in time, held as a java.time.Instant. */
class Instant(val value: java.time.Instant)

fun Instant.toJavaInstant(): java.time.Instant = value
