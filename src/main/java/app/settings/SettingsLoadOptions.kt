/*
 * Suspend edit of Preferences that records one boolean under a fixed key.
 */
package app.settings

import kotlin.coroutines.Continuation
import v2.Preferences

/**
 * The settings edit that keeps whether the rider asked not to be asked for the location permission
 * again (written from its callers, app.permission's never-ask-again steps).
 */
class SettingsLoadOptions(private val neverAskAgain: Boolean, completion: Continuation<Any?>?) : suspend (Preferences) -> Preferences {
    /**
     * Returns what with gives back; readers must use the same key string.
     */
    override suspend fun invoke(preferences: Preferences): Preferences =
        preferences.with("never_ask_again_location_permission", neverAskAgain)
}
