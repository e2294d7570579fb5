/*
 * Captures every argument of one ScheduledTimePicker call so the Compose runtime can repeat it on
 * recomposition. invoke ignores the p2 flags it receives and passes the captured changedFlags with
 * bit 0 set. The call also gets the two item lists, their selected indices, the four callbacks and
 * the enabled flag.
 */
package app.schedule

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import app.rider.ui.ScheduledTimePicker
import app.settings.StringResources
import kotlin.jvm.internal.Lambda

/**
 * Recomposition callback that invokes [ScheduledTimePicker] again with the captured arguments.
 */
class ScheduleListContent(
    val labels: StringResources,
    val firstItems: List<*>,
    val secondItems: List<*>,
    val firstIndex: Int,
    val secondIndex: Int,
    val onFirstSelected: (Int) -> Unit,
    val onSecondSelected: (Int) -> Unit,
    val onChoose: () -> Unit,
    val onCancel: () -> Unit,
    val enabled: Boolean,
    val changedFlags: Int,
) : Lambda<Unit>(2), Function2<Composer, Int, Unit> {
    override fun invoke(p1: Composer, p2: Int) {
        // Only the Composer comes from the caller; every other argument is a value captured at
        // construction.
        ScheduledTimePicker(
            labels = labels,
            firstItems = firstItems,
            secondItems = secondItems,
            firstIndex = firstIndex,
            secondIndex = secondIndex,
            onFirstSelected = onFirstSelected,
            onSecondSelected = onSecondSelected,
            onChoose = onChoose,
            onCancel = onCancel,
            enabled = enabled,
            composer = p1,
            changed = updateChangedFlags(changedFlags or 1),
        )
    }
}
