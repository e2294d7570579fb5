/*
 * Focus listener that writes currentSelection into the shared int state when the field gains
 * focus. When focus is lost, it resets the state to -1 only if minSelection is true.
 */
package app.ui4

import androidx.compose.runtime.MutableIntState
import androidx.compose.ui.focus.FocusState
import kotlin.jvm.internal.Lambda

class SelectionCallback(
    private val currentSelection: Int,
    private val minSelection: Boolean,
    private val item: MutableIntState,
) : Lambda<Unit>(1), (FocusState) -> Unit {


    override fun invoke(value: FocusState) {
        val focused = value.isFocused
        if (focused) {
            item.intValue = currentSelection
        } else if (!value.isFocused && minSelection) {
            item.intValue = -1
        }
    }
}
