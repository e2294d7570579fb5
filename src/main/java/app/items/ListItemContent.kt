/*
 * A composable row function for a list. Given an index, it renders a Text for the item at that
 * position in items. The arity is passed to Lambda only.
 */
package app.items

import androidx.compose.material.Text
import androidx.compose.runtime.Composer
import kotlin.jvm.internal.Lambda
import tormevan.rider.data.taxi.ScheduledTime

/**
 * An entry of the schedule picker's time wheel: the title of time n of [items]. Written from its
 * caller (app.schedule.ScheduleSelectionContent, in the compiled form's shape: arity, items): the
 * first commit lacks it.
 */
class ListItemContent(arity: Int, private val items: List<*>) : Lambda<Unit>(arity), Function3<Int, Composer, Int, Unit> {
    override fun invoke(index: Int, composer: Composer, changed: Int) {
        // index must lie within items. An out-of-range index throws before anything is drawn.
        val item = items[index]
        // ScheduledTime items show their title. Any other item, null included, shows its toString
        // text.
        Text(if (item is ScheduledTime) item.title else item.toString())
    }
}
