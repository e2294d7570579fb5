// Stand-in for Kotlin's coerceIn over a float range under the facade common.Ranges.
package common

import ranges.FloatRange

object Ranges {
    fun coerce(value: Float, range: FloatRange): Any = value.coerceIn(range)
}
