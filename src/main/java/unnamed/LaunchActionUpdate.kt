/*
 * Stores a lifecycle action's view model, block and flags so
 * OverlayComponents.launchLifecycleAction can be called again with them.
 */
package unnamed

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import app.ui.OverlayComponents
import app.ui.SystemBarsViewModel

/** The restart lambda of [OverlayComponents.launchLifecycleAction] ([kind] 22): composes it again with the same view model and block. */
class LaunchActionUpdate(
    private val changed: Int,
    private val defaults: Int,
    private val kind: Int,
    private val action: SystemBarsViewModel,
    private val block: Function2<Any?, Any?, Any?>?,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, force: Int) {
        // block may be null and is passed through as is. force is not read; the stored changed
        // bits with bit 0 set are used instead.
        OverlayComponents.launchLifecycleAction(action, block, composer, updateChangedFlags(changed or 1), defaults)
    }
}
