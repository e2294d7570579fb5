/*
 * One Function1 class whose variant picks the behaviour: an index lookup, returning an Offset, or
 * running action and returning Unit.
 */
package ui

import androidx.compose.ui.focus.FocusState
import androidx.compose.ui.geometry.Offset

public class ResultHandlerLambda public constructor(
    private val action: Function0<*>,
    private val variant: Int,
) : Function1<Any?, Any> {

    public override fun invoke(p1: Any?): Any = when (variant) {
        0 -> {
            // Index of the first entry equal to the argument, or -1
            val itemList = action() as ItemList<Any?>
            var result = -1
            for (index in 0 until itemList.size) {
                if (itemList.get(index) == p1) {
                    // The break keeps the first match, so for entries [a, b, a] and argument a the
                    // result is 0.
                    result = index
                    break
                }
            }
            result
        }
        // The argument is ignored, and action must return an Offset or the cast throws.
        1 -> action() as Offset
        2 -> Unit.also {
            action()
        }
        3 -> Unit.also {
            // Runs action only when the new focus state is focused, so losing focus does nothing.
            if ((p1 as FocusState).isFocused) action()
        }
        else -> Unit.also {
            action()
        }
    }
}
