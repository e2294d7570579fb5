// Stand-in for Kotlin's ClosedFloatingPointRange<Float> under the name ranges.FloatRange.
package ranges

typealias FloatRange = ClosedFloatingPointRange<Float>
