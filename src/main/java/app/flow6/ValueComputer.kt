/*
 * Supplies the value read by a snapshot flow over a ScreenTransition. With wordIndex 0 it returns
 * whether both the current and target states are PostExit. Otherwise it returns the largest
 * duration in nanoseconds found among the transition's animations and the totalDuration values of
 * its child transitions.
 */
package app.flow6

import app.support.screen.AnimationEntry
import app.support.screen.ScreenTransition
import kotlin.jvm.internal.Lambda

class ValueComputer(val transition: ScreenTransition, val wordIndex: Int) : Lambda<Any>(0), () -> Any {
    override fun invoke(): Any {
        when (wordIndex) {
            // true once both the current and the target state are PostExit
            0 -> {
                val postExit = ExitState.PostExit
                return transition.currentState() === postExit && transition.targetState.value === postExit
            }
            // longest duration over all animations and child transitions
            else -> {
                // Starting at 0 means a transition with no animations and no children yields 0;
                // animations of 300 and 500 with a child total of 450 give 500.
                var longest = 0L
                val animations = transition.animations
                val size = animations.size
                for (i in 0 until size) {
                    longest = maxOf(longest, (animations.get(i) as AnimationEntry).animation().durationNanos)
                }
                val children = transition.children
                val size1 = children.size
                for (i in 0 until size1) {
                    // Each child's total arrives as a Number and is converted to Long before the
                    // comparison.
                    longest = maxOf(longest, ((children.get(i) as ScreenTransition).totalDuration.value as Number).toLong())
                }
                return longest
            }
        }
    }
}
