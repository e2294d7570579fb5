/*
 * Holds an overlay call's arguments and replays them when Compose restarts that scope. Kind 0
 * picks AnimatedOverlay, and every other value picks CombinedOverlay.
 */
package app.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags

/** The restart lambda of [OverlayComponents.AnimatedOverlay] ([kind] 0) and [OverlayComponents.CombinedOverlay] (1): composes it again with the same arguments. */
class SystemBarsEffect(
    private val color: Long,
    private val darkIcons: Boolean,
    private val enforceContrast: Boolean,
    private val shape: Function1<Any?, Any?>?,
    private val changed: Int,
    private val defaults: Int,
    private val kind: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, force: Int) {
        // changed or 1 sets the force bit before updateChangedFlags, so the replayed call
        // recomposes instead of skipping; the force argument of invoke is not read.
        if (kind == 0) OverlayComponents.AnimatedOverlay(color, darkIcons, enforceContrast, shape, composer, updateChangedFlags(changed or 1), defaults)
        else OverlayComponents.CombinedOverlay(color, darkIcons, enforceContrast, shape, composer, updateChangedFlags(changed or 1), defaults)
    }
}
