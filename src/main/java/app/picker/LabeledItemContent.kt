/*
 * Draws one entry of a list whose first entry is a fixed label and whose other entries come from
 * items shifted by one. At index 0, invoke looks up "taxi.scheduled.ride.now" in labels and falls
 * back to "Now" when the key is absent; index n shows titleOf(items[n - 1]), which takes a
 * ScheduledDate's or ScheduledTime's title and otherwise the item's toString.
 */
package app.picker

import androidx.compose.material.Text
import androidx.compose.runtime.Composer
import app.settings.StringResources
import kotlin.jvm.internal.Lambda

/**
 * An entry of the schedule picker's date wheel: entry 0 is "now" (its label from [labels]), entry n
 * the title of date n - 1 of [items]. Written from its caller (app.schedule.ScheduleSelectionContent,
 * in the compiled form's shape: arity, labels, items): the first commit lacks it.
 */
class LabeledItemContent(arity: Int, private val labels: StringResources, private val items: List<*>) :
    Lambda<Unit>(arity), Function3<Int, Composer, Int, Unit> {
    override fun invoke(index: Int, composer: Composer, changed: Int) {
        // Because of the shift, three items give entries 0 to 3, and index 4 would read items[3]
        // and throw.
        Text(if (index == 0) labels.strings["taxi.scheduled.ride.now"] ?: "Now" else titleOf(items[index - 1]))
    }
}

/** The title a date or time entry shows (a ScheduledDate's or ScheduledTime's, else the item itself). */
internal fun titleOf(item: Any?): String = when (item) {
    is tormevan.rider.data.taxi.ScheduledDate -> item.title
    is tormevan.rider.data.taxi.ScheduledTime -> item.title
    else -> item.toString()
}
