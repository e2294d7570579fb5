/*
 * Each job wraps a single suspending call on the panel controls inside LaunchedJob's run. Two of
 * them settle the sheet toggle, where false collapses and true expands; the third animates the
 * panel's content scroll back to position zero.
 */
package overlay

import controls.SheetToggle
import jobs.LaunchedJob
import kotlinx.coroutines.CoroutineScope
import panels.PanelState

// The launched blocks of the panel handle's click (unnamed.DeferredTask, id 12), written from their
// caller: an expanded panel collapses and its content scrolls back to the top; a collapsed one expands.

/** The panel is expanded (active): it collapses. */
class ActiveStateJob(private val toggle: SheetToggle, completion: Any?) : LaunchedJob() {
    override suspend fun run(scope: CoroutineScope) {
        // false is the collapsed target; InactiveStateJob passes true to expand.
        toggle.settle(false)
    }
}

/** The panel's content scrolls back to its top. */
class PanelStateJob(private val panel: PanelState, completion: Any?) : LaunchedJob() {
    override suspend fun run(scope: CoroutineScope) {
        panel.animateScrollTo(0)
    }
}

/** The panel is collapsed (inactive): it expands. */
class InactiveStateJob(private val toggle: SheetToggle, completion: Any?) : LaunchedJob() {
    override suspend fun run(scope: CoroutineScope) {
        toggle.settle(true)
    }
}
