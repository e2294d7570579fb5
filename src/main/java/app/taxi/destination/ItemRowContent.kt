/*
 * Renders one lazy-list row per index by passing the entry at that index to ItemRow, along with
 * the shared screen state and per-row click wrappers. Each wrapper binds the row index to a
 * caller-supplied callback and is remembered per index, so rows keep the same objects across
 * recompositions.
 */
package app.taxi.destination

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.snapshots.SnapshotStateList
import app.ride.endphoto.StepActionLambda
import app.phoneconfirmation.ForwardingLambda
import reorder.DragDropListState as ListState
import app.navigation.typecast.ItemRow
import app.settings.StringResources

class ItemRowContent(
    val items: List<ListEntry>,
    val scope: StringResources,
    val state: ListState,
    val keyOf: (Int, Any?) -> Unit,
    val index: Int,
    val leadingSlot: () -> Unit,
    val onItemClick: (Int) -> Unit,
    val trailingItems: SnapshotStateList<ListEntry>,
    val trailingSlot: (Int) -> Unit,
) : (LazyItemScope, Int) -> Unit {
    @Composable
    override fun invoke(listItemScope: LazyItemScope, itemIndex: Int) {
        // itemIndex must be below items.size or the lookup throws. count reads the snapshot list's
        // size, so rows recompose when entries are added or removed.
        ItemRow(
            scope,
            state,
            items[itemIndex],
            remember(keyOf, itemIndex) { ForwardingLambda(keyOf, itemIndex, 1) },
            index,
            onLeadingClick = leadingSlot,
            onClick = remember(onItemClick, itemIndex) { StepActionLambda(itemIndex, 3, onItemClick as (Any?) -> Unit) },
            position = itemIndex,
            count = trailingItems.size,
            onTrailingClick = remember(trailingSlot, itemIndex) { StepActionLambda(itemIndex, 4, trailingSlot as (Any?) -> Unit) },
        )
    }
}
