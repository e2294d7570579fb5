/*
 * Builds a suspend block that runs an animation on an AnimatedValue. It seeds the start velocity
 * and the target, marks the value running, then animates a copy of its state with a kind-0
 * SupportScreenAction as the frame callback. It then finishes the value and returns the end state
 * with a reason.
 */
package app.support.screen

import java.util.concurrent.CancellationException
import kotlin.jvm.internal.Ref

fun animateValueSuspend(
    animatable: AnimatedValue,
    initialVelocity: Any?,
    animation: Animation,
    startTime: Long,
    block: Function1<Any?, Any?>?,
): suspend () -> AnimationResult = {
    try {
        animatable.state.velocityVector = animatable.converter.toVector.invoke(initialVelocity) as AnimationVector
        animatable.targetState.value = animation.target()
        animatable.runningState.value = true
        val current = animatable.state
        val endState = AnimationValueState(
            current.converter,
            current.valueState.value,
            AnimationFrames.copyVector(current.velocityVector),
            current.lastFrameTime,
            Long.MIN_VALUE,
            current.running,
        )
        // Set by the kind-0 frame callback when clamping changed a frame's value; that callback
        // also cancels the frame.
        val clampingNeeded = Ref.BooleanRef()
        AnimationFrames.animate(
            endState,
            animation,
            startTime,
            SupportScreenAction(animatable, endState, block, clampingNeeded, 0),
        )
        // 1 when the value hit a bound, 2 when the animation ran to its end
        val endReason = if (!clampingNeeded.element) 2 else 1
        AnimatedValue.finish(animatable)
        AnimationResult(endState, endReason)
    } catch (e: CancellationException) {
        // Finish runs on cancellation too, so the value is wound up the same way as on a normal
        // end before the exception propagates.
        AnimatedValue.finish(animatable)
        throw e
    }
}
