// Kotlin's IntRange under the name ranges.IndexRange.
package ranges

typealias IndexRange = kotlin.ranges.IntRange
