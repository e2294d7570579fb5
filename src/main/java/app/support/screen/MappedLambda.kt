/*
 * Holds one of several small callbacks, picked by kind. Kind 0 passes each animation frame's
 * value, and its velocity converted back from vector form, to a two-argument block. The other
 * kinds run as effects that link one object to another and return a DisposeAction built from both.
 * Kinds 1, 2 and 3 give action kinds 0, 1 and 2, and any other kind gives 3.
 */
package app.support.screen

import kotlin.jvm.internal.Lambda
import state.DisposeResult
import state.DisposeScope

@Suppress("UNCHECKED_CAST")
class MappedLambda(val kind: Int, val value: Any?, val covered: Any?) : Lambda<Any?>(1), Function1<Any?, Any?> {

    /**
     * Both slots are cast without checks, so a kind paired with wrongly typed slots fails with
     * ClassCastException only when this runs.
     */
    fun invoke(scope: DisposeScope): DisposeResult {
        return when (kind) {
            1 -> {
                val transition = value as InfiniteTransitionState
                val entry = covered as TransitionEntry
                transition.animations.add(entry)
                transition.activeState.value = true
                DisposeAction(0, transition, entry)
            }
            2 -> {
                val parent = value as TransitionModel
                val child = covered as TransitionModel
                parent.transitions.add(child)
                DisposeAction(1, parent, child)
            }
            3 -> {
                val parent = value as TransitionModel
                val deferred = covered as DeferredAnimation
                DisposeAction(2, parent, deferred)
            }
            else -> {
                val parent = value as TransitionModel
                val animation = covered as TransitionAnimation
                parent.animations.add(animation)
                DisposeAction(3, parent, animation)
            }
        }
    }

    /**
     * Every kind but 0 reads the argument as a DisposeScope and goes through the typed overload.
     */
    override fun invoke(arg: Any?): Any? {
        return when (kind) {
            0 -> {
                val frame = arg as AnimationFrame
                (value as Function2<Any?, Any?, Any?>).invoke(
                    frame.valueState.value,
                    (covered as VectorConverter).fromVector.invoke(frame.velocityVector),
                )
                Unit
            }
            else -> invoke(arg as DisposeScope)
        }
    }
}
