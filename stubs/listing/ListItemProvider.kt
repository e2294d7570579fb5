// Stand-in for Compose foundation's LazyListItemProviderImpl under the name listing.ListItemProvider: the list's state, content, item scope and key index map.
package listing

import indexing.IndexMap

class ListItemProvider(
    val state: ListState,
    val content: ListContent,
    val itemScope: ListItemScope,
    val keyIndexMap: IndexMap,
) {
    val itemCount: Int get() = content.itemCount
}
