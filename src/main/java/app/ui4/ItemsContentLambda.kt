/*
 * Re-invokes ItemListContent with the captured items and isEnabled. The incoming changed value is
 * ignored; the stored bits, with bit 0 set, go through updateChangedFlags instead.
 */
package app.ui4

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import kotlin.jvm.internal.Lambda

internal class ItemsContentLambda(
    private val isEnabled: Boolean,
    private val changedBits: Int,
    private val kind: Int,
    private val items: List<*>,
) : Lambda<Unit>(2), Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        ItemListContent(
            items = items,
            isEnabled = isEnabled,
            composer = composer,
            changed = updateChangedFlags(changedBits or 0b1)
        )
    }
}
