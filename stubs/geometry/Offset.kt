// Stand-in for Compose UI's Offset value class (geometry.Offset): x and y packed in a Long.
package geometry

@JvmInline value class Offset(val packedValue: Long)
