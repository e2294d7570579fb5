/*
 * Recomposes DropDownHint from the captured label, amount, enabled and selected values. The
 * incoming changed argument is ignored; the captured bits, with bit 0 set, are passed through
 * updateChangedFlags instead.
 */
package app.ui4

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import kotlin.jvm.internal.Lambda

internal class LabelLambda(
    private val label: String,
    private val amount: Long,
    private val enabled: Boolean,
    private val selected: Boolean,
    private val changedBits: Int,
    ) : Lambda<Unit>(2), Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        DropDownHint(
            text = label,
            count = amount,
            enabled = enabled,
            isSelected = selected,
            composer = composer,
            changed = updateChangedFlags(changedBits or 0b1)
        )
    }
}
