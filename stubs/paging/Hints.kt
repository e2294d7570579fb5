// Stand-in for Paging's load types and viewport hints under the names paging.* (LoadType, ViewportHint, HintHandler's HintFlow).
package paging

import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow

enum class LoadType { REFRESH, PREPEND, APPEND }

/** Where the presenter's viewport stands: the items it has before and after it. */
open class ViewportHint(val presentedItemsBefore: Int = 0, val presentedItemsAfter: Int = 0)

/** The last hint of one load direction and the flow that hands each new hint on. */
class HintFlow {
    var value: ViewportHint? = null
    val flow = MutableSharedFlow<ViewportHint>(replay = 1, onBufferOverflow = BufferOverflow.DROP_OLDEST)
}
