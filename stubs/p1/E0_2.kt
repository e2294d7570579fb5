// Stand-in for a minified Compose UI holder of a float state under the name p1.E0_2: a is the state; a.h(value) sets it.
package p1

open class E0_2 {
    @JvmField val a = FloatValue(0f)

    /** A float state in compiled form: h(value) sets it. */
    class FloatValue(initial: Float) : androidx.compose.runtime.SnapshotMutableFloatStateImpl(initial) {
        fun h(value: Float) {
            floatValue = value
        }
    }
}
