/*
 * Holds the arguments of one ScheduleSelector call so the Compose runtime can run that call again
 * with a new Composer when its scope recomposes. The p2 flags passed to invoke are ignored:
 * ScheduleSelector gets the captured changedFlags with bit 0 ORed in, plus the captured
 * extraFlags.
 */
package app.schedule

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import app.rider.ui.ScheduleSelector
import app.taxi.nav.TaxiMapViewModel
import kotlin.jvm.internal.Lambda

/**
 * Recomposition callback that invokes [ScheduleSelector] again with the captured arguments.
 */
class ScheduleBarContent(
    val viewModel: TaxiMapViewModel,
    val onSelect: (Int) -> Unit,
    val state: FlowCollectorAction?,
    val changedFlags: Int,
    val extraFlags: Int,
    val mode: Int,
) : Lambda<Unit>(2), Function2<Composer, Int, Unit> {
    override fun invoke(p1: Composer, p2: Int) {
        // Both values of mode lead to the same ScheduleSelector call, so mode does not change what
        // is emitted.
        when (mode) {
            0 -> ScheduleSelector(
                viewModel = viewModel,
                onSelect = onSelect,
                state = state,
                composer = p1,
                changed = updateChangedFlags(changedFlags or 1),
                forceRecomposeFlags = extraFlags,
            )
            else -> ScheduleSelector(
                viewModel = viewModel,
                onSelect = onSelect,
                state = state,
                composer = p1,
                changed = updateChangedFlags(changedFlags or 1),
                forceRecomposeFlags = extraFlags,
            )
        }
    }
}
