/*
 * Turns one Compose State into several one-argument callbacks, with kindSelector fixed at
 * construction choosing the behaviour on every call. The generic invoke casts its argument and
 * then does one of three things: reads the state value itself, calls a function stored in the
 * state, or forwards to one of the typed overloads below. The state value is read at call time,
 * not captured. Its type must match the kind: a Number for kind 0 and kinds above 8, a function
 * for kinds 1–3, a Boolean for 4–5, ContentState for 6, ItemState? for 7 and String? for 8.
 */
package app.flow6

import androidx.compose.runtime.State
import app.content.ContentState
import app.content.ContentStatus
import app.items.ItemState

/** Lambdas reading [stateHolder]; [kindSelector] selects which one runs. */
class AnimatedStateLambda(
    @JvmField val stateHolder: State<*>,
    @JvmField val kindSelector: Int,
) : Function1<Any?, Any?> {

    /**
     * Used by kind 0 and by every kind above 8, which all reach this method through the generic
     * invoke.
     */
    fun applyFloatValue(scope: Z0.C_2) {
        val value = (stateHolder.value as Number).toFloat()
        (scope as Z0.S_2).a(value)
    }

    /**
     * Kinds 4 and 5 negate the stored Boolean, so true becomes false. Only kind 6 reaches the else
     * branch, which returns false only for the Hidden value while the status is Active, and true
     * in every other case.
     */
    fun invoke(state: z0.k2_2): Boolean? {
        when (kindSelector) {
            4 -> {
                return !(stateHolder.value as Boolean)
            }
            5 -> {
                return !(stateHolder.value as Boolean)
            }
            else -> {
                // Refuses the hidden value while the content is still active.
                return !(state == z0.k2_2.Hidden && (stateHolder.value as ContentState).status == ContentStatus.Active)
            }
        }
    }

    /**
     * Kind 2 returns the stored function's result as Float?, and kinds 4–6 return the Boolean?
     * from the overload above.
     */
    override fun invoke(p1: Any?): Any? {
        when (kindSelector) {
            0 -> {
                applyFloatValue(p1 as Z0.C_2)
            }
            1 -> {
                (stateHolder.value as Function1<Any?, Any?>).invoke((p1 as Number).toFloat())
            }
            2 -> {
                return (stateHolder.value as Function1<Any?, Any?>).invoke((p1 as Number).toFloat()) as Float?
            }
            3 -> {
                (stateHolder.value as Function1<Any?, Any?>).invoke(p1 as Y0.c_2)
            }
            4 -> {
                return invoke(p1 as z0.k2_2)
            }
            5 -> {
                return invoke(p1 as z0.k2_2)
            }
            6 -> {
                return invoke(p1 as z0.k2_2)
            }
            7 -> {
                invoke(p1 as t1.w_2)
            }
            8 -> {
                invoke(p1 as t1.w_2)
            }
            else -> {
                applyFloatValue(p1 as Z0.C_2)
            }
        }
        // Kinds 0, 1, 3, 7, 8 and the default give back Unit.
        return Unit
    }

    /**
     * Kind 7 calls g on every call, then calls p only when the state holds null or an ItemState
     * with enabled false. Kind 8 passes the state's String? to e and then applies y to an
     * empty-text value.
     */
    fun invoke(receiver: t1.w_2) {
        when (kindSelector) {
            7 -> {
                t1.t_2.g(receiver, 0)
                val value = stateHolder.value as ItemState?
                if (value == null || !value.enabled) {
                    (receiver as t1.j_2).p(t1.r_2.j, Unit)
                }
            }
            else -> {
                t1.t_2.e(receiver, stateHolder.value as String?)
                t1.r_2.y.a(receiver, v1.e_2(""))
            }
        }
    }
}
