// Stand-in for Compose's Animatable: its state and the bounds it clamps a value to.
package app.support.screen

class AnimatedValue(initial: Any?, private val lowerBound: Comparable<Any?>? = null, private val upperBound: Comparable<Any?>? = null) {
    val state = AnimationValueState(initial)

    /** [value] held within the bounds. */
    fun clamp(value: Any?): Any? = when {
        lowerBound != null && lowerBound.compareTo(value) > 0 -> lowerBound
        upperBound != null && upperBound.compareTo(value) < 0 -> upperBound
        else -> value
    }
}
