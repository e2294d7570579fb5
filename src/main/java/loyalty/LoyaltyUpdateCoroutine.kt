/*
 * Runs for each fetched LoyaltyResponse. When the response has an id and a level, the id is
 * compared with the stored levelId from the first preferences() emission. On a mismatch it signals
 * eventChannel and launches follow-up work. activeDialog is always set to response.data.
 */
package loyalty

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import tormevan.rider.data.loyalty.LoyaltyResponse

public suspend fun LoyaltyViewModel.updateLoyalty(response: LoyaltyResponse) {
    val active = response.data
    val levelId = active?.id

    // Missing data, id or level skips the stored-level comparison, so no event or dialog fires.
    if (levelId == null || active.level == null) {
        activeDialog.value = response.data
        return
    }

    val state = levelRepository.preferences().first()

    // A level that differs from the stored one was reached
    if (state.levelId != levelId) {
        val message = active.message
        eventChannel.trySend(Unit)
        if (message != null) {
            // Both launches run in viewModelScope, so this function returns without waiting for
            // the dialog delays or the store write.
            viewModelScope.launch { showCongratulations(message) }
        }
        viewModelScope.launch { fetchLevel(levelId) }
    }

    activeDialog.value = response.data
}
