// Stand-in for Kotlin's KTypeProjection in the shrinker's form: variance is a code (0 star, 1 invariant, 2 in, 3 out), type the projected type.
package typeinfo

class TypeProjectionInfo(val variance: Int, val type: Any?)
