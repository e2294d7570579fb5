/*
 * Suspend edit function: returns what with() gives for LocalizationProvider's flag key and the
 * Boolean fixed at construction, the value that data() then reads.
 */
package preferences

import kotlin.coroutines.Continuation
import v2.Preferences

/**
 * The edit that stores whether the app has asked the rider for the location permission before.
 * [continuation] is the compiled lambda's own, unused here.
 */
class LocationFlagUpdate(
    private val requested: Boolean,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?,
) : suspend (Preferences) -> Preferences {
    override suspend fun invoke(preferences: Preferences): Preferences =
        preferences.with(LocalizationProvider.LOCATION_PERMISSION_REQUESTED, requested)
}
