/*
 * Two-argument fold steps over coroutine context elements, chosen by kind. Kind 0 tallies
 * thread-bound elements into an accumulator. Kind 1 keeps the first thread-bound element seen.
 * Kind 2 stores each thread-bound element and its previous state into a SignUpViewModel.
 */
package app.units

import app.functions.Function2
import app.navigation.typecast.ThreadBoundElement
import coroutines.CoroutineElement
import kotlin.jvm.internal.Lambda

class ReduceStep(
    val kind: Int
) : Lambda<Any?>(2), Function2<Any?, Any?, Any?> {
    override fun invoke(p1: Any?, p2: Any?): Any? {
        return when (kind) {
            0 -> {
                var acc = p1
                val element = p2 as CoroutineElement
                if (element is ThreadBoundElement) {
                    // A non-Int accumulator counts as 1, so null becomes 2. An Int 2 with a
                    // thread-bound element yields 3, and only an accumulator of 0 is replaced by
                    // the element itself.
                    val intValue: Int = (acc as? Int) ?: 1
                    acc =
                        if (intValue == 0) element else intValue + 1
                }
                acc
            }

            1 -> {
                val found = p1 as ThreadBoundElement?
                val element = p2 as CoroutineElement
                // Once found is non-null it is returned unchanged, so later elements never replace
                // it.
                found ?: if (element is ThreadBoundElement) element else null
            }

            else -> {
                val state = p1 as SignUpViewModel
                val element = p2 as CoroutineElement
                if (element is ThreadBoundElement) {
                    val threadElement = element
                    val context = state.context
                    val stateElement = threadElement as ContextStateElement
                    val oldState = stateElement.updateState(context)
                    // count is both the slot index and the fill level, so values and elements need
                    // room at index count.
                    val index = state.count
                    state.values[index] = oldState
                    state.count = index + 1
                    state.elements[index] = stateElement
                }
                state
            }
        }
    }

    companion object {
        @JvmField
        val accumulate = ReduceStep(0)
        @JvmField
        val firstNonNull = ReduceStep(1)
        @JvmField
        val collect = ReduceStep(2)
    }
}
