/*
 * Suspend edit function: given preferences, it returns what with() gives for the loyalty level key
 * and the id fixed at construction, so it sets "loyalty_level_id" to levelId.
 */
package preferences

import kotlin.coroutines.Continuation
import v2.Preferences

/**
 * The edit that stores the loyalty level the rider was last congratulated on (written from its
 * caller, the loyalty view model's fetchLevel). [continuation] is the compiled lambda's own, unused here.
 */
class LevelUpdate(
    private val levelId: Int,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?,
) : suspend (Preferences) -> Preferences {
    override suspend fun invoke(preferences: Preferences): Preferences =
        preferences.with(LoyaltyPreferences.KEY_LEVEL_ID, levelId)
}
