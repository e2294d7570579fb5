/*
 * Captures StaticOverlay's arguments so Compose can run it again with them when its scope is
 * invalidated.
 */
package app.payment.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import app.ui.OverlayComponents

/** The restart lambda of [OverlayComponents.StaticOverlay]: composes it again with the same colour, icons and shape. */
class StaticOverlayUpdate(
    private val color: Long,
    private val darkIcons: Boolean,
    private val shape: Function1<Any?, Any?>?,
    private val changed: Int,
    private val defaults: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, force: Int) {
        // Setting bit 0 forces the call to recompose rather than skip; updateChangedFlags
        // recomputes the other bits from the captured changed value.
        OverlayComponents.StaticOverlay(color, darkIcons, shape, composer, updateChangedFlags(changed or 1), defaults)
    }
}
