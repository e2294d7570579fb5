/*
 * Lays every entry out in one column of clickable boxes, calling the caller's content lambda with
 * each index and this composer.
 */
package app.rider.ui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

/**
 * A wheel of [count] entries of which [visibleCount] show at once, [selectedIndex] in the middle, as
 * its compiled-form callers call it: each entry draws itself through [itemContent] (its index, the
 * composer, a change mask) and pressing one hands its index to [onSelected]. The stand-in shows every
 * entry. Written from its caller (app.schedule.ScheduleSelectionContent): the first commit lacks it.
 */
@Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
fun WheelPicker(
    modifier: Modifier, selectedIndex: Int, count: Int, visibleCount: Int, onSelected: (Int) -> Unit, infinite: Boolean,
    itemContent: Any, composer: Composer, changed: Int, defaults: Int,
) {
    // If itemContent is not a three-argument function, this cast throws ClassCastException.
    val content = itemContent as (Int, Composer, Int) -> Unit
    Column(modifier) {
        // A count of 0 or less gives an empty column; count 3 draws indices 0, 1 and 2.
        for (index in 0 until count) {
            Box(Modifier.clickable { onSelected(index) }) { content(index, composer, 0) }
        }
    }
}
