// Stand-in for Compose foundation's NearestRangeKeyIndexMap under the name indexing.IndexMap: the item indices of a range of a lazy list's content (keys are the indices here).
package indexing

import listing.ListContent

class IndexMap(val range: IntRange, val content: ListContent) {
    fun indexOf(key: Any?): Int = if (key is Int && key in range && key < content.itemCount) key else -1
}
