/*
 * Re-invokes ThemedContent with the captured progress, enabled state, click handler, modifier and
 * defaults mask, passing the stored changed flags through updateChangedFlags with the lowest bit
 * set.
 */
package app.payment.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import app.ui.components.ThemedContent

class ThemedContentLambda(
    val progress: Float,
    val enabled: Boolean,
    val onClick: () -> Unit,
    val modifier: Modifier,
    val changed: Int,
    val defaults: Int
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changedFlags: Int) {
        ThemedContent(progress, enabled, onClick, modifier, composer, updateChangedFlags(changed or 1), defaults)
    }
}
