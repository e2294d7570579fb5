/*
 * Stores the arguments of one ToggleSection call so it can be replayed as a (Composer, Int)
 * function; the changed value given at invocation is not used.
 */
package app.ride2

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import shared.ToggleSection

internal class ComposableContentWrapper(
    private val isEnabled: Boolean,
    private val isChecked: Boolean,
    private val onValueChange: (Boolean) -> Unit,
    private val changedFlags: Int,
    private val changedFlagsTwo: Int
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        // Bit 0 forces ToggleSection to recompose instead of skipping.
        val temp = updateChangedFlags(changedFlagsTwo or 1)
        ToggleSection(
            isEnabled,
            isChecked,
            onValueChange,
            changedFlags,
            composer,
            temp
        )
    }
}
