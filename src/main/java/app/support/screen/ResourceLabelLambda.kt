/*
 * A restart function for the resource label: when Compose calls it again it redraws the same
 * resource, passing changed with bit 0 forced on through updateChangedFlags.
 */
package app.support.screen

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import app.support2.UiComponentsKt

/** The restart block of app.support2.UiComponentsKt's resource label (kind 20): calls it again with the same resource. */
class ResourceLabelLambda(private val titleRes: Int?, private val changed: Int, private val kind: Int) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, updated: Int) = UiComponentsKt.DrawResourceLabel(titleRes, composer, updateChangedFlags(changed or 1))
}
