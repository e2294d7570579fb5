/*
 * A suspend step that writes three entries into preferences in one chain: the zones timestamp, the
 * fleet name and the fleet code, under the companion's keys. Each with call extends what the
 * previous one returned, and the last result is what invoke returns.
 */
package app.prefs

import kotlin.coroutines.Continuation
import v2.Preferences

/**
 * The settings edit after a zone sync: the zones' [timestamp] with the fleet's [name] and [code]
 * it was made for. [continuation] is the compiled lambda's own, unused here.
 */
class ZoneSyncUpdate(
    private val timestamp: Long,
    private val name: String?,
    private val code: String?,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?,
) : suspend (Preferences) -> Preferences {
    override suspend fun invoke(preferences: Preferences): Preferences =
        preferences.with(KEY_ZONES_TIMESTAMP, timestamp).with(KEY_FLEET_NAME, name).with(KEY_FLEET_CODE, code)

    /**
     * These names are the stored keys, so renaming one would no longer find values already saved
     * under the old name.
     */
    companion object {
        const val KEY_ZONES_TIMESTAMP = "zones_timestamp"
        const val KEY_FLEET_NAME = "fleet_name"
        const val KEY_FLEET_CODE = "fleet_code"
    }
}
