package app.ui4

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

// Shows each item in turn, one per second, forever
suspend fun CoroutineScope.ItemCycler(
    list: List<CycleItem>,
    item: MutableState<CycleItem>
) {
    // The first item appears only after the first one-second wait; the loop ends only when
    // cancelled during delay.
    if (list.isEmpty()) return
    while (true) {
        list.forEach {
            delay(1000)
            item.value = it
        }
    }
}
