/*
 * Scrolls a lazy list to the entry whose id matches the active level, doing nothing for a null
 * level, a single level or no match.
 */
package unnamed

import androidx.compose.foundation.lazy.LazyListState
import tormevan.rider.data.loyalty.ActiveLevel
import tormevan.rider.data.loyalty.LoyaltyLevel

suspend fun ActiveLevelScroller(
  activeLevel: ActiveLevel?,
  levels: List<LoyaltyLevel>,
  scrollState: LazyListState,
  extraOffset: Int
) {
  if (activeLevel == null) return
  if (levels.size > 1) {
    val index = levels.indexOfFirst { it.id == activeLevel.id }
    if (index > -1) {
      // Negating extraOffset shifts the matched item away from the list's start edge by that many
      // pixels.
      scrollState.scrollToItem(index, -extraOffset)
    }
  }
}
