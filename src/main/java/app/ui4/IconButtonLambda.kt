/*
 * Re-runs the outlined card button when Compose restarts its scope: it keeps every argument of the
 * first call and passes them back with the new composer.
 */
package app.ui4

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import app.input.StrokeStyle
import app.support2.UiComponentsKt

/** The restart block of app.support2.UiComponentsKt's outlined card button: calls it again with the same arguments. */
class IconButtonLambda(
    private val modifier: Modifier,
    private val textStyle: TextStyle?,
    private val highlighted: Boolean,
    private val contentColor: Long,
    private val border: StrokeStyle?,
    private val content: Function2<*, *, *>,
    private val changed: Int,
    private val defaults: Int,
) : Function2<Composer, Int, Unit> {
    /**
     * changed or 1 sets the lowest changed bit, and updateChangedFlags adapts the flags for the
     * restart, so the call is recomposed rather than skipped.
     */
    override fun invoke(composer: Composer, updated: Int) =
        UiComponentsKt.DrawIconButton(modifier, textStyle, highlighted, contentColor, border, content, composer, updateChangedFlags(changed or 1), defaults)
}
