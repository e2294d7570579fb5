// Stand-in for Compose UI's Constraints value class (unit.Constraints): the packed Long.
package unit

@JvmInline value class Constraints(val value: Long)
