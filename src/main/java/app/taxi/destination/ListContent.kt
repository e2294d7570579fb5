/*
 * Fills a lazy list with one row per entry of the snapshot list. Each row's key comes from the
 * entry id via KeySelector, and each row is drawn with ItemRowContent.
 */
package app.taxi.destination

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.snapshots.SnapshotStateList
import reorder.DragDropListState as ListState
import app.flow6.ItemListAction
import app.rental.booking.IndexedItemMapper
import app.settings.StringResources

class ListContent(
    val items: SnapshotStateList<ListEntry>,
    val scope: StringResources,
    val state: ListState,
    val keyOf: (Int, Any?) -> Unit,
    val index: Int,
    val leadingSlot: () -> Unit,
    val onItemClick: (Int) -> Unit,
    val trailingSlot: (Int) -> Unit,
) : (LazyListScope) -> Unit {
    override fun invoke(scope: LazyListScope) {
        // The invoke parameter shadows the scope property, so this.scope is needed to pass the
        // string resources. items is passed twice, so each row's count equals the list length.
        scope.items(
            count = items.size,
            key = IndexedItemMapper(1, items, KeySelector),
            contentType = ItemListAction(items, 14),
            itemContent =
                ItemRowContent(
                    items,
                    this.scope,
                    state,
                    keyOf,
                    index,
                    leadingSlot,
                    onItemClick,
                    items,
                    trailingSlot,
                ),
        )
    }
}
