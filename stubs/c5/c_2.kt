// Stand-in for AndroidX dynamic-animation's SpringAnimation under its minified name: d sets the final position, e starts it; with no frames to step, the spring settles there at once.
package c5

import android.support.v4.media.a_2

class c_2(private val target: Any, private val property: a_2, finalPosition: Float) {
    /** The spring's force: a sets the damping ratio, b the stiffness. */
    class Force(var finalPosition: Float) {
        var dampingRatio = 0.5f
        var stiffness = 1500f
        fun a(ratio: Float) { dampingRatio = ratio }
        fun b(value: Float) { stiffness = value }
    }

    @JvmField val s = Force(finalPosition)

    fun d(finalPosition: Float) { s.finalPosition = finalPosition }

    fun e() = property.e(s.finalPosition, target)
}
