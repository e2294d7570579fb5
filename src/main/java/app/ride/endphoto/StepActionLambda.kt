/*
 * Zero-argument callback that passes its stored value to a one-argument callback, with kind
 * deciding the shape: kind 1 wraps the value in IntValue, and every other kind passes the plain
 * Int. invoke and dispatch branch on the same kind, so each path ends in one callback call.
 */
package app.ride.endphoto

import values.IntValue

class StepActionLambda(
    val value: Int,
    val kind: Int,
    val callback: Function1<Any?, Unit>,
) : Function0<Unit> {

    override fun invoke() {
        // Every branch calls dispatch, so kind only changes behaviour inside dispatch.
        when (kind) {
            0 -> dispatch()
            1 -> dispatch()
            2 -> dispatch()
            3 -> dispatch()
            4 -> dispatch()
            5 -> dispatch()
            else -> dispatch()
        }
    }

    private fun dispatch() {
        when (kind) {
            0 -> {
                callback.invoke(value)
            }
            // This kind delivers the value wrapped instead of as a plain Int
            1 -> {
                val result = IntValue(value)
                callback.invoke(result)
            }
            2 -> {
                callback.invoke(value)
            }
            3 -> {
                callback.invoke(value)
            }
            4 -> {
                callback.invoke(value)
            }
            5 -> {
                callback.invoke(value)
            }
            else -> {
                callback.invoke(value)
            }
        }
    }
}
