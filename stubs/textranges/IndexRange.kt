// Kotlin's IntRange under the merged lambda's name.
package textranges

typealias IndexRange = kotlin.ranges.IntRange
