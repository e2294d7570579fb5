/*
 * Passes levelRepository.store and a LevelUpdate(levelId, null) to a_2.r.
 */
package loyalty

import F6.a_2
import preferences.LevelUpdate

public suspend fun LoyaltyViewModel.fetchLevel(levelId: Int) {
    a_2.r(levelRepository.store, LevelUpdate(levelId, null))
}
