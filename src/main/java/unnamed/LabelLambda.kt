/*
 * Redraws a label from its stored text.
 */
package unnamed

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import app.support2.UiComponentsKt

/** The restart block of app.support2.UiComponentsKt's label (kind 2): calls it again with the same text. */
class LabelLambda(private val text: String, private val changed: Int, private val kind: Int) : Function2<Composer, Int, Unit> {
    /**
     * The updated argument is not read. DrawLabel gets the stored changed bits with bit 0 set.
     */
    override fun invoke(composer: Composer, updated: Int) = UiComponentsKt.DrawLabel(text, composer, updateChangedFlags(changed or 1))
}
