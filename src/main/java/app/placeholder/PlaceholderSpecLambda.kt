/*
 * Builds a repeatable tween spec on demand, with its timing chosen by variant.
 */
package app.placeholder

import app.support.screen.AnimationSpecs
import app.support.screen.PlaceholderSpec

class PlaceholderSpecLambda(
    private val variant: Int,
) : Function0<PlaceholderSpec> {
    override fun invoke(): PlaceholderSpec = createSpec()

    private fun createSpec(): PlaceholderSpec = when (variant) {
        // Variant 0 is a 600 ms tween after a 200 ms delay, run for 2 iterations; any other
        // variant is 1700 ms after 200 ms, run once.
        0 -> AnimationSpecs.repeatable(AnimationSpecs.tween(durationMillis = 600, delayMillis = 200), iterations = 2, repeatMode = 4)
        else -> AnimationSpecs.repeatable(AnimationSpecs.tween(durationMillis = 1700, delayMillis = 200), iterations = 1, repeatMode = 4)
    }

    /**
     * INSTANCE is built with variant 1, so it yields the 1700 ms, single-iteration spec.
     */
    companion object {
        @JvmField
        val INSTANCE: PlaceholderSpecLambda = PlaceholderSpecLambda(1)
    }
}
