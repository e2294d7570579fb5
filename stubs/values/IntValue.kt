// Stand-in for an inline value class of one Int in its boxed form (values.IntValue), as the photo steps hand a step number on.
package values

data class IntValue(val value: Int)
