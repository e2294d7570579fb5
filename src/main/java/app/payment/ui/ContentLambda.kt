/*
 * Replays one of four text or spacer composables, chosen by kind, over a captured label and
 * modifier. Kind 3 and any higher value go to VerticalSpacer.
 */
package app.payment.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import app.support2.StyledText
import app.support2.ThemedText
import app.support2.CoroutineLauncher

internal class ContentLambda(
    private val label: String,
    private val modifier: Modifier,
    private val changed: Int,
    private val flags: Int,
    private val kind: Int
) : Function2<Composer, Int, Unit> {
    /**
     * The local flags shadows the field. The local value, with bit 0 forced, is the changed mask,
     * while this.flags is passed as the default mask. Kinds 0 and 2 receive neither mask.
     */
    override fun invoke(composer: Composer, updated: Int) {
        val flags = updateChangedFlags(changed or 1)
        when (kind) {
            0 -> StyledText(label, modifier)
            1 -> app.camera2.TextComponents.ThemedText(label, modifier, composer, flags, this.flags)
            2 -> ThemedText(label, modifier)
            else -> CoroutineLauncher.VerticalSpacer(label, modifier, composer, flags, this.flags)
        }
    }
}
